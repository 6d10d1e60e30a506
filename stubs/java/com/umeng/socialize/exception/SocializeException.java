// Stand-in for the Umeng social SDK's error type (SocializeException), which no registry serves.
package com.umeng.socialize.exception;

public class SocializeException extends RuntimeException {
	public SocializeException(String message) {
		super(message);
	}
}

// Stand-in for the Umeng social SDK's service kind (RequestType), which no registry serves.
package com.umeng.socialize.controller;

public enum RequestType {
	SOCIAL
}

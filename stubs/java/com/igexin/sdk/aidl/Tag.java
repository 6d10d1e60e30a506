// Stand-in for the Gexin push SDK's tag (com.igexin.sdk.aidl.Tag), which no registry serves.
// setName(String) sets the tag name.
package com.igexin.sdk.aidl;

public class Tag {
	private String name;

	public void setName(String name) {
		this.name = name;
	}
}

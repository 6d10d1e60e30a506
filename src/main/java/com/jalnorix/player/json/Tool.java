/*
 * Adds filesize to GameEntityObject2 and lets a Tool pass through an Android Parcel. writeToParcel
 * writes the inherited fields and then filesize in a fixed order, and the Parcel constructor reads
 * them back in that same order. CREATOR calls that constructor when Android rebuilds a Tool, and
 * it builds empty arrays for collections.
 */
package com.jalnorix.player.json;

import android.os.Parcel;
import android.os.Parcelable;

public class Tool extends GameEntityObject2 implements Parcelable {
	public String filesize;
	
	public Tool() {
	}

	/**
	 * The read order must match writeToParcel exactly, since a Parcel holds no field names. One
	 * missing or swapped read shifts every later value. Any new field needs a write and a read at
	 * the same position.
	 */
	public Tool(Parcel parcel) {
		id = parcel.readInt();
		cat = parcel.readInt();
		name = parcel.readString();
		pkgname = parcel.readString();
		version = parcel.readString();
		icon = parcel.readString();
		url = parcel.readString();
		detail_url = parcel.readString();
		descript = parcel.readString();
		tag = parcel.readString();
		author = parcel.readString();
		time = parcel.readString();
		// writeToParcel stored isdownload as 1 or 0. Only 1 turns back into true, and any other
		// int gives false.
		isdownload = intToBool(parcel.readInt());
		game_id = parcel.readString();
		gamename = parcel.readString();
		gamepkgname = parcel.readString();
		vlow = parcel.readString();
		vhigh = parcel.readString();
		// status is read with readInt, matching the writeInt in writeToParcel. The field must stay
		// an int for the two to pair up.
		status = parcel.readInt();
		filesize = parcel.readString();
	}

	/**
	 * Android finds this factory by its exact name CREATOR, so it has to stay public, static and
	 * final.
	 */
	public static final Parcelable.Creator<Tool> CREATOR = new Parcelable.Creator<Tool>() {

		@Override
		public Tool createFromParcel(Parcel source) {

			return new Tool(source);
		}

		@Override
		public Tool[] newArray(int size) {

			// Returns an array of the requested length whose slots are all null.
			return new Tool[size];
		}
	};

	@Override
	public int describeContents() {
		// 0 means the written contents include no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeInt(cat);
		dest.writeString(name);
		dest.writeString(pkgname);
		dest.writeString(version);
		dest.writeString(icon);
		dest.writeString(url);
		dest.writeString(detail_url);
		dest.writeString(descript);
		dest.writeString(tag);
		dest.writeString(author);
		dest.writeString(time);
		// For example, true is written as 1, and intToBool(1) restores true when the value is read
		// back.
		dest.writeInt(boolToInt(isdownload));
		dest.writeString(game_id);
		dest.writeString(gamename);
		dest.writeString(gamepkgname);
		dest.writeString(vlow);
		dest.writeString(vhigh);
		dest.writeInt(status);
		dest.writeString(filesize);
	}

	// boolean类型变量以integer类型写入Parcel，写入时用这个方法转换一下
	private int boolToInt(boolean value) {
		return value ? 1 : 0;
	}

	// 读取时用这个方法把Parcel中的integer类型转换回boolean类型
	private boolean intToBool(int value) {
		return value == 1 ? true : false;
	}
}

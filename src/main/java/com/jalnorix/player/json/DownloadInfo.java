package com.jalnorix.player.json;

import com.jalnorix.player.ui.center.DownloadingViewHolder;

import java.io.Serializable;

/**
 * A download as the download table stores it; url is its key. type is what callers set: 1 for an
 * app, 2 for an archive, 3 for a data packet. Sizes are ints, as in the table. holder is the list
 * row that shows the download and is not serialized.
 */
public class DownloadInfo implements Serializable {
	private int id;
	private int downId;
	private String url;
	private String name;
	private String path;
	private String pic;
	private String version;
	private String date;
	private int type;
	private int currentSize;
	private int totalSize;
	private int downloadState;
	private boolean isfinish;
	private transient DownloadingViewHolder holder;

	public DownloadInfo() {
	}

	public DownloadInfo(String url) {
		this.url = url;
	}

	public DownloadInfo(String url, int type) {
		this.url = url;
		this.type = type;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setDownId(int downId) {
		this.downId = downId;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getCurrentSize() {
		return currentSize;
	}

	public void setCurrentSize(int currentSize) {
		this.currentSize = currentSize;
	}

	public int getTotalSize() {
		return totalSize;
	}

	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}

	public int getDownloadState() {
		return downloadState;
	}

	public void setDownloadState(int downloadState) {
		this.downloadState = downloadState;
	}

	public boolean isIsfinish() {
		return isfinish;
	}

	public void setIsfinish(boolean isfinish) {
		this.isfinish = isfinish;
	}

	public DownloadingViewHolder getHolder() {
		return holder;
	}

	public void setHolder(DownloadingViewHolder holder) {
		this.holder = holder;
	}
}

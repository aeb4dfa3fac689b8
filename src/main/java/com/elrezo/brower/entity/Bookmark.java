/*
 * A saved bookmark row whose four annotated fields become text columns of the Bookmarks table;
 * save writes them and a query reads them back.
 */
package com.elrezo.brower.entity;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "Bookmarks")
public class Bookmark extends Model {

	@Column(name = "title")
	private String title;
	@Column(name = "url")
	private String url;
	@Column(name = "icon")
	private String icon;
	/**
	 * The tests match this column against DateTimeUtils.formatDateToYear of the current time, a
	 * yyyy-MM-dd string.
	 */
	@Column(name = "date")
	private String date;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setDate(String date) {
		this.date = date;
	}
}

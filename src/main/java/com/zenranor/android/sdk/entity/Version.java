/*
 * Describes one available version: a title, content text, a force-update int, a game version
 * string and a URL, each behind an unchecked getter and setter.
 */
package com.zenranor.android.sdk.entity;

public class Version
{
	private String Title;
	private String Content;
	/**
	 * An int rather than a boolean, so callers must compare it with a value of their own choosing.
	 * The class never interprets it.
	 */
	private int Forceupdate;
	private String GameVer;
	private String Url;
	public String getContent()
	{
		return this.Content;
	}
	public int getForceupdate()
	{
		return this.Forceupdate;
	}
	public String getGameVer()
	{
		return this.GameVer;
	}
	public String getTitle()
	{
		return this.Title;
	}
	public String getUrl() {
		return this.Url;
	}
	
	public void setContent(String content)
	{
		this.Content = content;
	}
	public void setForceupdate(int forceupdate)
	{
		this.Forceupdate = forceupdate;
	}
	public void setGameVer(String gameVer)
	{
		this.GameVer = gameVer;
	}
	public void setTitle(String title)
	{
		this.Title = title;
	}
	public void setUrl(String url) {
		this.Url = url;
	}
}

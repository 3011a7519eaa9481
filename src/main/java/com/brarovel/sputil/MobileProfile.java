package com.brarovel.sputil;

/**
 * Mutable holder; the ints start at zero and the references start null until set.
 */
public class MobileProfile 
{
	private int chord;
	private int height;
	private int width;
	private String[] supportMedia;
	private String wapVer;
	
	
	public MobileProfile()
	{
		super();
	}
	
	/**
	 * @return Returns the chord.
	 */
	public int getChord() {
		return chord;
	}
	/**
	 * @param chord The chord to set.
	 */
	public void setChord(int chord) {
		this.chord = chord;
	}
	/**
	 * @return Returns the height.
	 */
	public int getHeight() {
		return height;
	}
	/**
	 * @param height The height to set.
	 */
	public void setHeight(int height) {
		this.height = height;
	}
	
	/**
	 * @return Returns the support media.
	 */
	public String[] getSupportMedia() {
		// Returns the stored array itself, so changes by the caller alter this profile.
		return supportMedia;
	}
	/**
	 * @param supportMedia The support media to set.
	 */
	public void setSupportMedia(String[] supportMedia) {
		// Keeps the caller's array without copying, so later changes to it show through.
		this.supportMedia = supportMedia;
	}
	/**
	 * @return Returns the wapVer.
	 */
	public String getWapVer() {
		return wapVer;
	}
	/**
	 * @param wapVer The wapVer.
	 */
	public void setWapVer(String wapVer) {
		this.wapVer = wapVer;
	}
	/**
	 * @return Returns the width.
	 */
	public int getWidth() {
		return width;
	}
	/**
	 * @param width The width to set.
	 */
	public void setWidth(int width) {
		this.width = width;
	}

}

/*
 * Serializable holder for a profile URL, a screen size string, a float WAP version and a
 * semicolon-separated supportMedia string, which getMediaList splits into an array.
 */
package com.brarovel.sp.model;

import java.io.Serializable;

public class RZSMMobileProfile implements Serializable{
	
	private String profileURL;
	private String screenSize;
	private float	wapVersison;
	private String supportMedia;

	


	public String getProfileURL() {
		return profileURL;
	}





	public void setProfileURL(String profileURL) {
		this.profileURL = profileURL;
	}



	public String getScreenSize() {
		return screenSize;
	}





	public void setScreenSize(String screenSize) {
		this.screenSize = screenSize;
	}





	public String getSupportMedia() {
		return supportMedia;
	}





	public void setSupportMedia(String supportMedia) {
		this.supportMedia = supportMedia;
	}





	public float getWapVersison() {
		return wapVersison;
	}





	public void setWapVersison(float wapVersison) {
		this.wapVersison = wapVersison;
	}





	/**
	 * Splits supportMedia on ';', so "a;b;c" gives three entries. String.split drops trailing
	 * empty strings, so "a;b;" gives two.
	 */
	public String[] getMediaList(){
		return supportMedia.split(";");
	}
	
}

/*
 * Describes one handset's capabilities as a flat serializable bean. It holds mobile_fac,
 * mobile_type, net_type and fac strings, int groups prefixed scr_, scr_sav_, ring_, image_ and
 * mms_, an int mem, and several is_ boolean flags. Every member is a plain field accessor except
 * getSupportMedia, which turns the slash-separated cr_sav_type string into an array on each call.
 * Accessor names keep the underscores, so the boolean getters read isIs_wap, isIs_mms and so on.
 * JavaBeans introspection therefore sees properties such as is_wap and is__ring_down spelled
 * exactly as the fields are.
 */
package com.brarovel.sp.model;

import java.io.Serializable;

public class RZSMMobileProfileUA implements Serializable {

	private static final long serialVersionUID = 1L;
	private int id;
	private String mobile_fac;
	private String mobile_type;
	private String net_type;
	/**
	 * The int fields here start at 0 and the boolean flags at false, so a value that was never set
	 * reads the same as an explicit zero or false.
	 */
	private int scr_height;
	private int scr_width;
	private int scr_color;
	private String ring_type;
	private int ring_size;
	/**
	 * The field has two underscores, so its accessors are isIs__ring_down and setIs__ring_down;
	 * renaming any of them changes the bean property name.
	 */
	private boolean is__ring_down;
	private boolean is_ring_chords;
	private int ring_chords;
	private int scr_sav_height;
	private int scr_sav_width;
	private int scr_sav_size;
	private boolean is_scr_sav;
	/**
	 * Slash-separated text, parsed by getSupportMedia and also returned unparsed by
	 * getCr_sav_type.
	 */
	private String cr_sav_type;
	
	/**
	 * The image_ group has the same shape as the scr_sav_ group: height, width, type and size,
	 * each with its own flag.
	 */
	private int image_height;
	private int image_width;
	private String image_type;
	private int image_size;
	private boolean is_image_down;
	private boolean is_wap;
	private boolean is_mms; 
	private int mms_size;
	private int mem;
	private String fac;





	public String getCr_sav_type() {
		return cr_sav_type;
	}

	/**
	 * Returns an empty array when cr_sav_type is null or only whitespace, so callers can loop
	 * without a null check; otherwise it splits on '/', so "gif/jpg" gives two entries. The
	 * emptiness check trims the value but the split does not, so " gif/jpg " yields " gif" and
	 * "jpg ".
	 */
	public String[] getSupportMedia(){
		if (cr_sav_type!= null && cr_sav_type.trim().length()>0){
			return cr_sav_type.split("/");	
		}else {
			// A fresh empty array is built on each call, so a caller that modifies the returned
			// array does not affect later calls.
			return new String[]{};
		}
		
	}

	/**
	 * No parsed copy is kept, so the next getSupportMedia call reflects the new value at once.
	 */
	public void setCr_sav_type(String cr_sav_type) {
		this.cr_sav_type = cr_sav_type;
	}


	public String getFac() {
		return fac;
	}

	public void setFac(String fac) {
		this.fac = fac;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getImage_height() {
		return image_height;
	}

	public void setImage_height(int image_height) {
		this.image_height = image_height;
	}

	public int getImage_size() {
		return image_size;
	}

	public void setImage_size(int image_size) {
		this.image_size = image_size;
	}

	public String getImage_type() {
		return image_type;
	}

	public void setImage_type(String image_type) {
		this.image_type = image_type;
	}

	public int getImage_width() {
		return image_width;
	}

	public void setImage_width(int image_width) {
		this.image_width = image_width;
	}

	public boolean isIs__ring_down() {
		return is__ring_down;
	}

	public void setIs__ring_down(boolean is__ring_down) {
		this.is__ring_down = is__ring_down;
	}

	public boolean isIs_image_down() {
		return is_image_down;
	}

	public void setIs_image_down(boolean is_image_down) {
		this.is_image_down = is_image_down;
	}

	public boolean isIs_mms() {
		return is_mms;
	}

	public void setIs_mms(boolean is_mms) {
		this.is_mms = is_mms;
	}

	public boolean isIs_ring_chords() {
		return is_ring_chords;
	}

	public void setIs_ring_chords(boolean is_ring_chords) {
		this.is_ring_chords = is_ring_chords;
	}

	public boolean isIs_scr_sav() {
		return is_scr_sav;
	}

	public void setIs_scr_sav(boolean is_scr_sav) {
		this.is_scr_sav = is_scr_sav;
	}

	public boolean isIs_wap() {
		return is_wap;
	}

	public void setIs_wap(boolean is_wap) {
		this.is_wap = is_wap;
	}

	public int getMem() {
		return mem;
	}

	public void setMem(int mem) {
		this.mem = mem;
	}

	public int getMms_size() {
		return mms_size;
	}

	public void setMms_size(int mms_size) {
		this.mms_size = mms_size;
	}

	public String getMobile_fac() {
		return mobile_fac;
	}

	public void setMobile_fac(String mobile_fac) {
		this.mobile_fac = mobile_fac;
	}

	public String getMobile_type() {
		return mobile_type;
	}

	public void setMobile_type(String mobile_type) {
		this.mobile_type = mobile_type;
	}

	public String getNet_type() {
		return net_type;
	}

	public void setNet_type(String net_type) {
		this.net_type = net_type;
	}

	public int getRing_chords() {
		return ring_chords;
	}

	public void setRing_chords(int ring_chords) {
		this.ring_chords = ring_chords;
	}

	public int getRing_size() {
		return ring_size;
	}

	public void setRing_size(int ring_size) {
		this.ring_size = ring_size;
	}

	public String getRing_type() {
		return ring_type;
	}

	public void setRing_type(String ring_type) {
		this.ring_type = ring_type;
	}

	public int getScr_color() {
		return scr_color;
	}

	public void setScr_color(int scr_color) {
		this.scr_color = scr_color;
	}

	public int getScr_height() {
		return scr_height;
	}

	public void setScr_height(int scr_height) {
		this.scr_height = scr_height;
	}

	public int getScr_sav_height() {
		return scr_sav_height;
	}

	public void setScr_sav_height(int scr_sav_height) {
		this.scr_sav_height = scr_sav_height;
	}

	public int getScr_sav_size() {
		return scr_sav_size;
	}

	public void setScr_sav_size(int scr_sav_size) {
		this.scr_sav_size = scr_sav_size;
	}

	public int getScr_sav_width() {
		return scr_sav_width;
	}

	public void setScr_sav_width(int scr_sav_width) {
		this.scr_sav_width = scr_sav_width;
	}

	public int getScr_width() {
		return scr_width;
	}

	public void setScr_width(int scr_width) {
		this.scr_width = scr_width;
	}

}

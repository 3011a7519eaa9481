/*
 * Holds one contact record as a serializable bean whose string setters pass every value through
 * the shared truncate helper, which cuts it to a per-field maximum and strips surrounding
 * whitespace. The numeric id and spId and the birthday timestamp are stored exactly as given.
 * Limits differ per field, from 15 characters for pcode up to 500 for note. The cut is silent, so
 * a caller that must keep the full text has to check its length before calling a setter.
 */
package com.brarovel.sp.model;

import java.io.Serializable;
import java.sql.Timestamp;

public class Contact implements Serializable {


    private static final long serialVersionUID = -4564615252499496790L;
    private int id;
    private int spId;
    private String fullName;
    private String title;
    private String orgUnit;
    private String mobile;
    private String workPhone;
    private String homePhone;
    private String email;
    private String nick;
    /**
     * Stored as passed to setBirthday, with no length or range check.
     */
    private Timestamp birthday;
    private String address;
    private String pcode;
    private String note;
    private String nameFirst;
    private String nameLast;
    private String nameOther;
    private String namePrefix;
    private String nameSuffix;
    private String orgName;
    private String category;
    private String role;
    private String timezone;
    private String url;
    private String vuid;
    private String binary;
    private String fax;
    
    
    

    public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		// Twenty characters is the cap shared by fax, mobile, workPhone, homePhone, role, timezone
		// and title.
		this.fax = truncate(fax, 20);
	}

	public String getBinary() {
		return binary;
	}

	public void setBinary(String binary) {
		// A null argument stays null here and in every other truncating setter; no exception is
		// thrown.
		this.binary = truncate(binary, 200);
	}

	public Timestamp getBirthday() {
        return birthday;
    }

    public void setBirthday(Timestamp birthday) {
        this.birthday = birthday;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = truncate(category, 100);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = truncate(email, 64);
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
    	// The name fields (fullName, nick and the five name parts) share a 32-character cap.
    	this.fullName =truncate(fullName, 32);
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = truncate(homePhone, 20);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = truncate(mobile, 20);
    }

    public String getNameFirst() {
        return nameFirst;
    }

    public void setNameFirst(String nameFirst) {
        this.nameFirst = truncate(nameFirst, 32);
    }

    public String getNameLast() {
        return nameLast;
    }

    public void setNameLast(String nameLast) {
        this.nameLast = truncate(nameLast, 32);
    }

    public String getNameOther() {
        return nameOther;
    }

    public void setNameOther(String nameOther) {
        this.nameOther = truncate(nameOther, 32);
    }

    public String getNamePrefix() {
        return namePrefix;
    }

    public void setNamePrefix(String namePrefix) {
        this.namePrefix = truncate(namePrefix, 32);
    }

    public String getNameSuffix() {
        return nameSuffix;
    }

    public void setNameSuffix(String nameSuffix) {
        this.nameSuffix = truncate(nameSuffix, 32);
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = truncate(nick, 32);
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = truncate(note, 500);
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = truncate(orgName, 128);
    }

    public String getOrgUnit() {
        return orgUnit;
    }

    public void setOrgUnit(String orgUnit) {
        // orgUnit allows 30 characters while orgName allows 128, so moving a value from one to the
        // other can shorten it.
        this.orgUnit = truncate(orgUnit, 30);
    }

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = truncate(pcode, 15);
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = truncate(role, 20);
    }

    public int getSpId() {
        return spId;
    }

    public void setSpId(int spId) {
        this.spId = spId;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = truncate(timezone, 20);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = truncate(title, 20);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = truncate(url, 50);
    }

    public String getVuid() {
        return vuid;
    }

    public void setVuid(String vuid) {
        this.vuid = truncate(vuid,50);
    }

    public String getWorkPhone() {
        return workPhone;
    }

    public void setWorkPhone(String workPhone) {
        this.workPhone = truncate(workPhone, 20);
    }

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = truncate(address, 100);
	}
	
	/**
	 * Returns null for null input; otherwise it cuts to at most length characters and then trims.
	 * Because the cut happens before the trim, leading spaces count against the limit: with length
	 * 3, "  abc" becomes "  a" and then "a".
	 */
	private String truncate(String field, int length){
		if (field == null){
			return null;
		}
		// A value short enough is only trimmed, so the stored result can be shorter than the input
		// even when nothing is cut.
		if (field.length() <= length){
			return field.trim();
		}
		// substring keeps indices 0 to length-1; for example, a 25-character fax keeps its first
		// 20 characters before trimming.
		return field.substring(0, length).trim();
	}
}

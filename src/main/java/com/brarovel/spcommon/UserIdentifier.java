/*
 * Holds one user's identifiers as a serializable value: imsi, user id, mdn, email and a numeric
 * user number. The fields are set through the constructors or setters. The number uses -1 to mean
 * "not set", which the defaults, clear() and toString() all share.
 */
package com.brarovel.spcommon;

import java.io.Serializable;

public class UserIdentifier implements Serializable
{
	protected String imsi;
	protected String userId;
	protected String mdn;
	protected String email;
	/**
	 * -1 is the "no user number" marker.
	 */
	protected long num = -1;

	public UserIdentifier()
	{
	}

	public UserIdentifier(long usernum)
	{
		this.setNum(usernum);
	}

	/**
	 * The arguments come in the order userId then imsi, the reverse of the field order. num stays
	 * -1.
	 */
	public UserIdentifier(String userId, String imsi, String mdn, String email)
	{
		this.userId = userId;
		this.mdn = mdn;
		this.imsi = imsi;
		this.email = email;
	}

	/**
	 * Returns the object to the same state as the no-argument constructor.
	 */
	public void clear()
	{
		userId = null;
		mdn = null;
		imsi = null;
		email = null;
		num = -1;
	}

	/**
	 * Returns the email.
	 * 
	 * @return String
	 */
	public String getEmail()
	{
		return email;
	}

	/**
	 * Sets the email.
	 * 
	 * @param email
	 *            The email to set
	 */
	public void setEmail(String email)
	{
		this.email = email;
	}

	/**
	 * Returns the imsi.
	 * 
	 * @return String
	 */
	public String getImsi()
	{
		return imsi;
	}

	public String getUserId()
	{
		return userId;
	}

	public String getMdn()
	{
		return mdn;
	}

	public long getNum()
	{
		return num;
	}

	public void setImsi(String imsi)
	{
		this.imsi = imsi;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public void setMdn(String mdn)
	{
		this.mdn = mdn;
	}

	public void setNum(long num)
	{
		this.num = num;
	}

	/**
	 * Appends " name = value" for each field that is set, each with a leading space. Email is not
	 * included. num is shown under the label usernum. For example, imsi "123" and num 5 give "
	 * imsi = 123 usernum = 5". With nothing set, the result is an empty string.
	 */
	public String toString()
	{
		StringBuffer strBuf = new StringBuffer();
		if (imsi != null)
		{
			strBuf.append(" imsi");
			strBuf.append(" = ");
			strBuf.append(imsi);
		}
		if (userId != null)
		{
			strBuf.append(" userId");
			strBuf.append(" = ");
			strBuf.append(userId);
		}
		if (mdn != null)
		{
			strBuf.append(" mdn");
			strBuf.append(" = ");
			strBuf.append(mdn);
		}
		if (num != -1)
		{
			strBuf.append(" usernum");
			strBuf.append(" = ");
			strBuf.append(num);
		}

		return strBuf.toString();
	}
}

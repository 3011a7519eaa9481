/*
 * Tests model classes directly, without the container.
 */
package com.brarovel.sp.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.brarovel.spcommon.UserIdentifier;

public class ModelTest {

	@Test
	public void contactCutsThenTrims() {
		Contact contact = new Contact();
		// Worked example: 3 spaces, 26 lower-case letters and ABCD make 33 characters; cutting to
		// 32 drops D, then trimming leaves 29, which happens only if the cut comes before the
		// trim.
		contact.setNameFirst("   abcdefghijklmnopqrstuvwxyzABCD");
		assertEquals("abcdefghijklmnopqrstuvwxyzABC", contact.getNameFirst());
		contact.setMobile(" 13800000000 ");
		assertEquals("13800000000", contact.getMobile());
		contact.setEmail(null);
		assertNull(contact.getEmail());
	}

	@Test
	public void mediaLists() {
		RZSMMobileProfile profile = new RZSMMobileProfile();
		// A trailing ';' must not add an empty element.
		profile.setSupportMedia("gif;jpg;");
		assertArrayEquals(new String[] { "gif", "jpg" }, profile.getMediaList());
		RZSMMobileProfileUA ua = new RZSMMobileProfileUA();
		// A blank value gives an empty array; the next value shows '/' as this class's separator.
		ua.setCr_sav_type(" ");
		assertEquals(0, ua.getSupportMedia().length);
		ua.setCr_sav_type("gif/png");
		assertArrayEquals(new String[] { "gif", "png" }, ua.getSupportMedia());
	}

	@Test
	public void emailAddrInitByPending() {
		RZSMUserPendingEmailAddr pending = new RZSMUserPendingEmailAddr();
		pending.setUserNum(7);
		pending.setEaEmail("a@b.c");
		pending.setEaIsOperatorEmail(1);
		RZSMUserEmailAddr addr = new RZSMUserEmailAddr();
		addr.initByPending(pending);
		assertEquals(7, addr.getUserNum());
		assertEquals("a@b.c", addr.getEaEmail());
		assertEquals(1, addr.getEaIsOperatorEmail());
	}

	@Test
	public void userIdentifierToStringAndClear() {
		UserIdentifier id = new UserIdentifier("u1", null, "139", "a@b.c");
		// The null second argument and the email don't appear, each shown field has a leading
		// space, and usernum shows only once setNum runs.
		assertEquals(" userId = u1 mdn = 139", id.toString());
		id.setNum(5);
		assertEquals(" userId = u1 mdn = 139 usernum = 5", id.toString());
		id.clear();
		assertEquals("", id.toString());
		assertNull(id.getEmail());
	}
}

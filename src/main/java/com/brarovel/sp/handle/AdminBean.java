/*
 * Administration operations over the shared tables: creating and deleting operators, SPs, services
 * and users, and counting or dumping an SP's subscriptions in a time range. Every call goes
 * through SPBean's query, bean, list, update and insert helpers. An SP is created as an RZSM_USER
 * row first and an RZSM_SERVICE_PROVIDER row second, keyed by that user's generated userNum.
 * Deletes remove dependent subscription rows before their users or services. statSub and
 * dumpSubUser share the SP_SUBSCRIPTIONS clause and the same three bound values, spId then the two
 * time bounds.
 */
package com.brarovel.sp.handle;

import com.brarovel.sp.model.RZSMItem;
import com.brarovel.sp.model.RZSMOperator;
import com.brarovel.sp.model.RZSMServiceProvider;
import com.brarovel.sp.model.RZSMUser;

import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import javax.ejb.LocalHome;
import javax.ejb.RemoteHome;
import javax.ejb.Stateless;

import org.apache.commons.dbutils.handlers.ArrayListHandler;
import org.apache.commons.dbutils.handlers.ScalarHandler;
import org.apache.commons.lang.StringUtils;

/**
 * 平台管理: operators, SPs, their services and users, subscriptions and their statistics.
 * The subscription operations come from SPBean.
 */
@Stateless
@RemoteHome(AdminHome.class)
@LocalHome(AdminLocalHome.class)
public class AdminBean extends SPBean {

	/**
	 * The subscriptions to an SP's services created in a time range, with their users.
	 */
	private static final String SP_SUBSCRIPTIONS = " FROM RZSM_SUBSCRIPTION s "
			+ "JOIN RZSM_ITEM i ON i.itemNum = s.itemNum LEFT JOIN RZSM_USER u ON u.userNum = s.userNum "
			+ "WHERE i.spId = ? AND s.created BETWEEN ? AND ?";

	// operator
	public RZSMOperator createOperator(RZSMOperator op) {
		// The generated key from insert becomes the operator's id; the passed object is changed in
		// place and returned.
		op.setId(insert("operator", "INSERT INTO RZSM_OPERATOR(operatorId, name) VALUES(?, ?)", op.getOperatorId(),
				op.getName()));
		return op;
	}

	public void delOperator(String operatorId, String id) {
		// Both operatorId and id must match. A wrong pair deletes nothing and raises no error,
		// because the row count from update is ignored.
		update("operator", "DELETE FROM RZSM_OPERATOR WHERE operatorId = ? AND id = ?", operatorId, id);
	}

	// SP
	public RZSMServiceProvider createSP(RZSMServiceProvider sp) {
		// insertUser must run first: it fills sp's userNum with the generated key, and the
		// provider row below is keyed on that number.
		insertUser(sp.getOperatorId(), sp.getSpId(), sp);
		update("SP", "INSERT INTO RZSM_SERVICE_PROVIDER(description, host, revShare, homePage, subscribeUrl, "
				+ "unsubscribeUrl, status, spCode, userNum) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?)",
				spParams(sp, sp.getUserNum()));
		return sp;
	}

	public List listProvider() {
		// SELECT_SP is an inner join, so a user with no provider row is not listed.
		return list("SP", RZSMServiceProvider.class, SELECT_SP + " ORDER BY u.userNum");
	}

	public RZSMServiceProvider loadProvider(String operatorId, String code) {
		// BeanHandler yields null when no row matches and the first row when several do.
		return bean("SP", RZSMServiceProvider.class, SELECT_SP + " WHERE u.operatorId = ? AND p.spCode = ?",
				operatorId, code);
	}

	public void delSP(String operatorId, String spId) {
		// Provider rows go first; deleteUsers then removes the user row and its subscriptions.
		// spId is compared with userNum, since SP rows are keyed by their user's number.
		update("SP", "DELETE FROM RZSM_SERVICE_PROVIDER WHERE userNum IN "
				+ "(SELECT userNum FROM RZSM_USER WHERE userNum = ? AND operatorId = ?)", spId, operatorId);
		deleteUsers("userNum = ? AND operatorId = ?", spId, operatorId);
	}

	// services
	public RZSMItem createService(String operatorId, RZSMItem service) {
		return insertItem(operatorId, service.getSpId(), service);
	}

	public RZSMItem createService(String operatorId, String spId, RZSMItem service) {
		// Long.parseLong throws NumberFormatException on a null or non-numeric spId, before any
		// database work.
		return insertItem(operatorId, Long.parseLong(spId), service);
	}

	public RZSMItem getService(String operatorId, String serviceId) {
		return bean("service", RZSMItem.class, "SELECT * FROM RZSM_ITEM WHERE operatorId = ? AND itemNum = ?",
				operatorId, serviceId);
	}

	public RZSMItem getSPService(String operatorId, String spId) {
		// Only the first of the SP's services by itemNum comes back, through BeanHandler's
		// first-row rule.
		return bean("service", RZSMItem.class,
				"SELECT * FROM RZSM_ITEM WHERE operatorId = ? AND spId = ? ORDER BY itemNum", operatorId, spId);
	}

	public void delService(String operatorId, String serviceId) {
		// deleteItems removes the service's subscriptions before the item row itself.
		deleteItems("itemNum = ? AND operatorId = ?", serviceId, operatorId);
	}

	// user
	public RZSMUser updateUser(RZSMUser user) {
		// Only userId, password and email change; operatorId and spId stay as stored, whatever the
		// object holds.
		update("user", "UPDATE RZSM_USER SET userId = ?, password = ?, email = ? WHERE userNum = ?", user.getUserId(),
				user.getPassword(), user.getEmail(), user.getUserNum());
		return user;
	}

	public RZSMUser createUser(String operatorId, RZSMUser user) {
		// The stored spId is the one already on the user object; insertUser overwrites the
		// object's operatorId with the argument.
		return insertUser(operatorId, user.getSpId(), user);
	}

	public RZSMUser createUser(String operatorId, String spId, RZSMUser user) {
		return insertUser(operatorId, Long.parseLong(spId), user);
	}

	public RZSMUser loadUser(String spId, String userName) {
		return bean("user", RZSMUser.class, "SELECT * FROM RZSM_USER WHERE spId = ? AND userId = ?", spId, userName);
	}

	public RZSMUser loadSelf() {
		return self();
	}

	public void delUser(String operatorId, String userId) {
		// Every user with that userId under the operator is removed, along with their
		// subscriptions.
		deleteUsers("operatorId = ? AND userId = ?", operatorId, userId);
	}

	// statistics
	public Integer statSub(long spId, Date start, Date end) {
		// start and end become Timestamps for the BETWEEN bounds, which include both ends. A null
		// start or end throws NullPointerException here.
		Number count = query("subscription", "SELECT COUNT(*)" + SP_SUBSCRIPTIONS, new ScalarHandler<Number>(), spId,
				new Timestamp(start.getTime()), new Timestamp(end.getTime()));
		// COUNT(*) arrives as whatever Number the driver uses, and intValue normalises it.
		return Integer.valueOf(count.intValue());
	}

	/**
	 * One line for each subscription that statSub counts: userId,itemNum,productId,created.
	 */
	public byte[] dumpSubUser(long spId, Date start, Date end) {
		// The lines are ordered by subscription id, so two dumps of the same range list rows in
		// the same order.
		List<Object[]> rows = query("subscription",
				"SELECT u.userId, s.itemNum, s.productId, s.created" + SP_SUBSCRIPTIONS + " ORDER BY s.id",
				new ArrayListHandler(), spId, new Timestamp(start.getTime()), new Timestamp(end.getTime()));
		StringBuilder dump = new StringBuilder();
		for (Object[] row : rows) {
			// StringUtils.join writes a null column as an empty field, for example the userId of a
			// subscription with no user row from the LEFT JOIN. So row {null, 7, "p1", t} becomes
			// ",7,p1,t".
			dump.append(StringUtils.join(row, ',')).append('\n');
		}
		// UTF-8 is fixed, so the bytes do not depend on the server's default charset.
		return dump.toString().getBytes(StandardCharsets.UTF_8);
	}
}

/*
 * Base of the session beans. It holds the container-injected DataSource and SessionContext and
 * builds one QueryRunner from them after injection. Subclasses compose SQL from SELECT_SP and use
 * two kinds of helper: insert helpers write generated keys back into the passed objects, and
 * delete helpers clear subscriptions before their users or items. The subscription methods find a
 * row by userNum and itemNum, and narrow by productId only when one is given.
 */
package com.brarovel.sp.handle;

import com.brarovel.sp.exception.SPException;
import com.brarovel.sp.model.RZSMItem;
import com.brarovel.sp.model.RZSMServiceProvider;
import com.brarovel.sp.model.RZSMSubscription;
import com.brarovel.sp.model.RZSMUser;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.sql.DataSource;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.ResultSetHandler;
import org.apache.commons.dbutils.handlers.BeanHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;
import org.apache.commons.dbutils.handlers.ScalarHandler;

/**
 * 会话Bean的公共部分: 数据源, 当前调用的用户, 以及 Admin, Manage, User 共用的订购操作.
 * A SQLException is thrown on as SPException with "db.error" and what was handled.
 */
public abstract class SPBean {

	/**
	 * An SP is its RZSM_USER row joined with its RZSM_SERVICE_PROVIDER row.
	 */
	protected static final String SELECT_SP = "SELECT u.*, p.description, p.host, p.revShare, p.homePage, "
			+ "p.subscribeUrl, p.unsubscribeUrl, p.status, p.spCode "
			+ "FROM RZSM_USER u JOIN RZSM_SERVICE_PROVIDER p ON p.userNum = u.userNum";

	/**
	 * Injected by the container; self() and ManageBean read the caller's principal name from it.
	 */
	@Resource
	protected SessionContext context;

	@Resource(name = "jdbc/SP")
	protected DataSource dataSource;

	/**
	 * Built once per bean instance in init and null until then, so no helper can run before
	 * injection completes.
	 */
	private QueryRunner runner;

	@PostConstruct
	public void init() {
		// Runs after injection, when dataSource is set; the QueryRunner then takes a connection
		// from it for each call.
		runner = new QueryRunner(dataSource);
	}

	protected <T> T query(String what, String sql, ResultSetHandler<T> handler, Object... params) {
		try {
			// what names the kind of row for the error; params fill the ? marks in order.
			return runner.query(sql, handler, params);
		} catch (SQLException e) {
			throw new SPException(what, "db.error", e);
		}
	}

	protected <T> T bean(String what, Class<T> type, String sql, Object... params) {
		// BeanHandler maps the first row's columns onto same-named properties of type, or yields
		// null when there is no row.
		return query(what, sql, new BeanHandler<T>(type), params);
	}

	protected <T> List<T> list(String what, Class<T> type, String sql, Object... params) {
		// BeanListHandler gives an empty list, not null, when nothing matches.
		return query(what, sql, new BeanListHandler<T>(type), params);
	}

	protected int update(String what, String sql, Object... params) {
		try {
			// Returns the affected row count, which the callers here ignore.
			return runner.update(sql, params);
		} catch (SQLException e) {
			throw new SPException(what, "db.error", e);
		}
	}

	/**
	 * Inserts a row and returns its generated key.
	 */
	protected long insert(String what, String sql, Object... params) {
		try {
			// The key is read as the first column of the generated-keys row and widened to long
			// from whatever Number the driver returns.
			return ((Number) runner.insert(sql, new ScalarHandler<Object>(), params)).longValue();
		} catch (SQLException e) {
			throw new SPException(what, "db.error", e);
		}
	}

	protected static Timestamp now() {
		// The server's wall-clock time, in milliseconds.
		return new Timestamp(System.currentTimeMillis());
	}

	/**
	 * The signed-in caller's own user; null for a caller with no user row, such as "guest".
	 */
	protected RZSMUser self() {
		// When several rows share a userId, the lowest userNum is taken.
		return bean("user", RZSMUser.class, "SELECT * FROM RZSM_USER WHERE userId = ? ORDER BY userNum",
				context.getCallerPrincipal().getName());
	}

	/**
	 * The values of an SP row, userNum last, in the column order of createSP and updateSelf.
	 */
	protected static Object[] spParams(RZSMServiceProvider sp, long userNum) {
		return new Object[] { sp.getDescription(), sp.getHost(), sp.getRevShare(), sp.getHomePage(),
				sp.getSubscribeUrl(), sp.getUnsubscribeUrl(), sp.getStatus(), sp.getSpCode(), userNum };
	}

	protected RZSMUser insertUser(String operatorId, long spId, RZSMUser user) {
		// operatorId and spId are written onto the object before the insert, so the caller's
		// object matches the stored row, userNum included.
		user.setOperatorId(operatorId);
		user.setSpId(spId);
		user.setUserNum(insert("user", "INSERT INTO RZSM_USER(userId, password, email, operatorId, spId) "
				+ "VALUES(?, ?, ?, ?, ?)", user.getUserId(), user.getPassword(), user.getEmail(), operatorId, spId));
		return user;
	}

	public RZSMUser loadUserByEmail(String email) {
		// Takes the first user by userNum among those sharing an email, or null if there is none.
		return bean("user", RZSMUser.class, "SELECT * FROM RZSM_USER WHERE email = ? ORDER BY userNum", email);
	}

	/**
	 * Deletes the users that where selects, and their subscriptions.
	 */
	protected void deleteUsers(String where, Object... params) {
		// Subscriptions go first, while the user rows the subquery reads still exist. The same
		// params serve both statements because where holds the only placeholders.
		update("user", "DELETE FROM RZSM_SUBSCRIPTION WHERE userNum IN (SELECT userNum FROM RZSM_USER WHERE "
				+ where + ")", params);
		update("user", "DELETE FROM RZSM_USER WHERE " + where, params);
	}

	protected RZSMItem insertItem(String operatorId, long spId, RZSMItem service) {
		service.setOperatorId(operatorId);
		service.setSpId(spId);
		service.setItemNum(insert("service", "INSERT INTO RZSM_ITEM(spId, operatorId, name) VALUES(?, ?, ?)", spId,
				operatorId, service.getName()));
		return service;
	}

	public List loadServcie(RZSMServiceProvider sp) {
		// Keyed by the SP's userNum, which is the spId that items are stored with.
		return list("service", RZSMItem.class, "SELECT * FROM RZSM_ITEM WHERE spId = ? ORDER BY itemNum",
				sp.getUserNum());
	}

	/**
	 * Deletes the services that where selects, and their subscriptions.
	 */
	protected void deleteItems(String where, Object... params) {
		// As in deleteUsers, subscriptions are cleared while the item rows the subquery reads
		// still exist.
		update("service", "DELETE FROM RZSM_SUBSCRIPTION WHERE itemNum IN (SELECT itemNum FROM RZSM_ITEM WHERE "
				+ where + ")", params);
		update("service", "DELETE FROM RZSM_ITEM WHERE " + where, params);
	}

	// subscription: a subscription is named by the itemNum of its service

	public void subcribe(RZSMUser user, String serviceId, String productId) {
		// Inserts a new row on each call, stamped with now(); productId may be null.
		update("subscription", "INSERT INTO RZSM_SUBSCRIPTION(userNum, itemNum, productId, created) VALUES(?, ?, ?, ?)",
				user.getUserNum(), serviceId, productId, now());
	}

	public void unSubscribe(RZSMUser user, String serviceId, String productId) {
		// With a null productId, every subscription of the user to that item goes, whatever its
		// product; otherwise only rows with that productId go.
		update("subscription", "DELETE FROM RZSM_SUBSCRIPTION" + subscriptionWhere(productId),
				subscriptionParams(user, serviceId, productId));
	}

	public void unSubscribe(RZSMUser user, String subscriptionId) {
		unSubscribe(user, subscriptionId, null);
	}

	public boolean isSubscribed(RZSMUser user, String subscriptionId, String productId) {
		// True when at least one row matches, because getSubscription returns the first match by
		// id.
		return getSubscription(user, subscriptionId, productId) != null;
	}

	public boolean isSubscribed(RZSMUser user, String subscriptionId) {
		return isSubscribed(user, subscriptionId, null);
	}

	public RZSMSubscription getSubscription(RZSMUser user, RZSMItem item) {
		return getSubscription(user, String.valueOf(item.getItemNum()), null);
	}

	public RZSMSubscription getSubscription(RZSMUser user, String subscriptionId, String productId) {
		return bean("subscription", RZSMSubscription.class,
				"SELECT * FROM RZSM_SUBSCRIPTION" + subscriptionWhere(productId) + " ORDER BY id",
				subscriptionParams(user, subscriptionId, productId));
	}

	public List getUserSubscribe(RZSMUser user) {
		return list("subscription", RZSMSubscription.class,
				"SELECT * FROM RZSM_SUBSCRIPTION WHERE userNum = ? ORDER BY id", user.getUserNum());
	}

	private static String subscriptionWhere(String productId) {
		// subscriptionParams must match this clause: two marks, or three with a productId, as in "
		// WHERE userNum = ? AND itemNum = ? AND productId = ?".
		return " WHERE userNum = ? AND itemNum = ?" + (productId == null ? "" : " AND productId = ?");
	}

	private static Object[] subscriptionParams(RZSMUser user, String serviceId, String productId) {
		// Uses the same null test as subscriptionWhere, so the count of placeholders and values
		// always agrees.
		return productId == null ? new Object[] { user.getUserNum(), serviceId }
				: new Object[] { user.getUserNum(), serviceId, productId };
	}
}

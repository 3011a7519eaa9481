package com.brarovel.sp.handle;

import com.brarovel.sp.exception.SPException;
import com.brarovel.sp.model.RZSMItem;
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

	@Resource
	protected SessionContext context;

	@Resource(name = "jdbc/SP")
	protected DataSource dataSource;

	private QueryRunner runner;

	@PostConstruct
	public void init() {
		runner = new QueryRunner(dataSource);
	}

	protected <T> T query(String what, String sql, ResultSetHandler<T> handler, Object... params) {
		try {
			return runner.query(sql, handler, params);
		} catch (SQLException e) {
			throw new SPException(what, "db.error", e);
		}
	}

	protected <T> T bean(String what, Class<T> type, String sql, Object... params) {
		return query(what, sql, new BeanHandler<T>(type), params);
	}

	protected <T> List<T> list(String what, Class<T> type, String sql, Object... params) {
		return query(what, sql, new BeanListHandler<T>(type), params);
	}

	protected int update(String what, String sql, Object... params) {
		try {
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
			return ((Number) runner.insert(sql, new ScalarHandler<Object>(), params)).longValue();
		} catch (SQLException e) {
			throw new SPException(what, "db.error", e);
		}
	}

	protected static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}

	/**
	 * The signed-in caller's own user; null for a caller with no user row, such as "guest".
	 */
	protected RZSMUser self() {
		return bean("user", RZSMUser.class, "SELECT * FROM RZSM_USER WHERE userId = ? ORDER BY userNum",
				context.getCallerPrincipal().getName());
	}

	// subscription: a subscription is named by the itemNum of its service

	public void subcribe(RZSMUser user, String serviceId, String productId) {
		update("subscription", "INSERT INTO RZSM_SUBSCRIPTION(userNum, itemNum, productId, created) VALUES(?, ?, ?, ?)",
				user.getUserNum(), serviceId, productId, now());
	}

	public void unSubscribe(RZSMUser user, String serviceId, String productId) {
		update("subscription", "DELETE FROM RZSM_SUBSCRIPTION" + subscriptionWhere(productId),
				subscriptionParams(user, serviceId, productId));
	}

	public void unSubscribe(RZSMUser user, String subscriptionId) {
		unSubscribe(user, subscriptionId, null);
	}

	public boolean isSubscribed(RZSMUser user, String subscriptionId, String productId) {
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
		return " WHERE userNum = ? AND itemNum = ?" + (productId == null ? "" : " AND productId = ?");
	}

	private static Object[] subscriptionParams(RZSMUser user, String serviceId, String productId) {
		return productId == null ? new Object[] { user.getUserNum(), serviceId }
				: new Object[] { user.getUserNum(), serviceId, productId };
	}
}

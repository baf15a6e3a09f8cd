/*
 * Keeps saved login accounts in a SQLite table and turns rows into SdcardUser objects and back.
 * User names and passwords are encrypted and ids and company values encoded on the way in, then
 * decrypted and decoded on the way out. Callers reach it through the lazily created singleton.
 * Each public method that opens the database builds its statement by joining StringTable
 * fragments, TABLE_NAME and encoded values, runs it, then closes the database, and those methods
 * are synchronized so calls don't interleave. Whole-user writes are upserts: userExists picks
 * updateUser or insertUser, and createTables and migrateData copy users from preferences or
 * LegacyUserStore into the table.
 */
package app.login.sdk.core.data.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.pelsatra.sdk.app.SquirrelApplication;
import com.google.gson.reflect.TypeToken;
import com.zenranor.android.sdk.entity.SdcardUser;

import java.util.ArrayList;
import java.util.List;

import app.base.common.utils.JsonUtils;
import app.base.common.utils.LogUtils;
import app.common.lib.utils.EncryptUtils;
import app.common.lib.utils.ListUtils;
import app.login.sdk.core.StringTable;
import app.login.sdk.core.data.AccountManager;
import app.login.sdk.core.prefs.MigrationState;
import app.login.sdk.core.prefs.UserPrefs;

public class UserDatabaseHelper extends BaseDatabaseHelper {

	/**
	 * Set lazily by getInstance; it stays null while no application context is available, so
	 * getInstance can return null.
	 */
	private static UserDatabaseHelper instance;

	/**
	 * The context is wrapped in DatabaseContext before it reaches the base helper, so the database
	 * is opened through that wrapper and not the plain context.
	 */
	private UserDatabaseHelper(Context context) {
		super(new DatabaseContext(context));
	}

	/**
	 * Reads the users JSON saved in UserPrefs, decrypts it and parses it into a list. It never
	 * returns null: a new empty list comes back when nothing is stored or the parse gives null or
	 * no entries.
	 */
	private ArrayList<SdcardUser> loadUsersFromPrefs() {
		ArrayList<SdcardUser> users = null;
		String usersJson = UserPrefs
				.getString(
						UserPrefs
								.getUsersKey());
		if (!TextUtils.isEmpty(usersJson)) {
			users = JsonUtils
					.fromJson(
							EncryptUtils
									.decrypt(usersJson,
											StringTable.decode("")),
							new TypeToken<ArrayList<SdcardUser>>() {
							}.getType());
			return ListUtils.isEmpty(users) ? new ArrayList<SdcardUser>()
					: users;
		} else {
			return new ArrayList<SdcardUser>();
		}

	}

	@Override
	public void createTables(SQLiteDatabase db) {
		// super runs first so the table exists before migrated rows are written. Each preferences
		// user is then upserted by userId, so duplicate ids end up as one row carrying the fields
		// updateUser writes from the last entry.
		super.createTables(db);
		// 数据迁移
		ArrayList<SdcardUser> prefsUsers = loadUsersFromPrefs();
		if (prefsUsers != null && !prefsUsers.isEmpty()) {
			for (SdcardUser user : prefsUsers) {
				if (userExists(user.getUserId(), db)) {
					updateUser(user, db);
				} else {
					insertUser(user, db);
				}
			}
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		LogUtils
				.getInstance()
				.logDebug(
						StringTable.decode(""),
						oldVersion,
						StringTable.decode(""),
						newVersion);
		// Schema changes run only when the new version is 2; any other upgrade changes nothing
		// here, and downgrades are only logged. Each statement has its own try, so one that fails
		// does not stop the later ones.
		if (newVersion > oldVersion) {

			if (newVersion == 2) {
				try {
					db.execSQL(StringTable.decode("")
							+ TABLE_NAME
							+ StringTable.decode("")
							+ encodeValue("")
							+ StringTable.decode(""));
				} catch (Exception e) {
				}
				try {
					db.execSQL(StringTable.decode("")
							+ TABLE_NAME
							+ StringTable.decode("")
							+ encodeValue("")
							+ StringTable.decode(""));
				} catch (Exception e) {
				}

				try {
					db.execSQL(StringTable.decode("") + TABLE_NAME
							+ StringTable.decode(""));
				} catch (Exception e) {
				}
			}

		}
	}

	/**
	 * 单例模式 安全的改进双重锁定synchronized 代码
	 */
	public static UserDatabaseHelper getInstance() {

		// The second null check inside the lock stops two threads that both saw null from each
		// creating a helper.
		if (instance == null) {
			synchronized (UserDatabaseHelper.class) {

				if (instance == null) {
					Context context = SquirrelApplication.getContext();
					// With no application context yet, nothing is created and null is returned, so
					// callers must handle a null helper.
					if (context != null) {
						instance = new UserDatabaseHelper(context);
					}
				}
			}
		}

		return instance;

	}

	/**
	 * 保存用户名和密码到本地
	 * 
	 * @param user
	 */
	public synchronized void saveUser(SdcardUser user) {

		// insert or update
		SQLiteDatabase db = getWritableDatabase();
		// The transaction makes the existence check and the write one unit. If either throws,
		// setTransactionSuccessful is skipped and endTransaction rolls the change back. The
		// exception is only printed, so the caller is not told the save failed.
		db.beginTransaction();
		try {
			if (userExists(user.getUserId(), db)) {
				updateUser(user, db);
			} else {
				insertUser(user, db);
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		}
		db.endTransaction();
		// Because the database is closed here, each call opens it again through
		// getWritableDatabase.
		db.close();

	}

	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		LogUtils
				.getInstance()
				.logDebug(
						StringTable.decode(""),
						oldVersion,
						StringTable.decode(""),
						newVersion);
	}

	/**
	 * Returns true when the lookup by encoded userId yields at least one row. The id is encoded as
	 * on insert so it matches the stored form, and the cursor is closed in finally on both return
	 * paths.
	 */
	private boolean userExists(String userId, SQLiteDatabase db) {
		String sql = new StringBuffer()
				.append(StringTable.decode(""))
				.append(TABLE_NAME)
				.append(StringTable.decode(""))
				.append(encodeUserId(userId)).append(StringTable.decode(""))
				.toString();

		Cursor cursor = db.rawQuery(sql, null);
		try {
			if (cursor.moveToNext()) {
				return true;
			} else {
				return false;
			}
		} finally {
			cursor.close();
		}
	}

	/**
	 * field is appended as given, without encoding, so it must already be a valid SQL fragment. If
	 * execSQL throws, the error reaches the caller and the database is not closed.
	 */
	public synchronized void updateField(String userId, String field) {
		SQLiteDatabase db = getWritableDatabase();
		StringBuffer buffer = new StringBuffer();
		buffer.append(StringTable.decode(""));
		buffer.append(TABLE_NAME).append(StringTable.decode(""));
		buffer.append(field).append(StringTable.decode(""));
		buffer.append(encodeUserId(userId)).append(StringTable.decode(""));
		String sql = buffer.toString();
		db.execSQL(sql);
		db.close();
	}

	public synchronized void setAutoLoginFlag(String userId, String companyId,
			boolean autoLoginFlag) {
		SQLiteDatabase db = getWritableDatabase();
		StringBuffer buffer = new StringBuffer();
		buffer.append(StringTable.decode(""));
		buffer.append(TABLE_NAME).append(StringTable.decode(""));
		// The flag is stored as 1 or 0; queryUsers, queryUser and searchUsers read it back as true
		// only when the column equals 1.
		buffer.append(autoLoginFlag ? 1 : 0);
		buffer.append(StringTable.decode("")).append(encodeValue(companyId))
				.append(StringTable.decode(""));
		buffer.append(StringTable.decode("")).append(encodeUserId(userId))
				.append(StringTable.decode(""));
		String sql = buffer.toString();
		LogUtils.getInstance()
				.logDebug(StringTable.decode("") + sql);
		db.execSQL(sql);
		db.close();
	}

	public synchronized void migrateData(Context context) {

		// Nothing happens unless MigrationState reports that migration is needed; this method does
		// not change that state itself.
		if (MigrationState.isMigrationNeeded()) {

			// 数据迁移
			try {
				SQLiteDatabase db = getWritableDatabase();
				db.beginTransaction();
				try {
					LegacyUserStore legacyStore = new LegacyUserStore(context);
					List<SdcardUser> prefsUsers = legacyStore.getUsers();
					if (prefsUsers != null && !prefsUsers.isEmpty()) {
						for (SdcardUser user : prefsUsers) {
							if (userExists(user.getUserId(), db)) {
								updateUser(user, db);
							} else {
								insertUser(user, db);
							}
						}
						// The legacy store is cleared only if it had users and every one was
						// upserted without an exception. If clear throws, the transaction is
						// rolled back.
						legacyStore.clear();
					}
					db.setTransactionSuccessful();
				} catch (Exception e) {
					e.printStackTrace();
				}
				db.endTransaction();
				db.close();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}

	/**
	 * The row changed belongs to the signed-in user from AccountManager, not to a passed id. The
	 * new name is encrypted the same way insertUser stores user names.
	 */
	public synchronized void updateLoginName(String loginName) {
		SQLiteDatabase db = getWritableDatabase();
		StringBuffer buffer = new StringBuffer();
		buffer.append(StringTable.decode(""));
		buffer.append(TABLE_NAME).append(StringTable.decode(""));
		buffer.append(StringTable.decode("")).append(
				EncryptUtils
						.encrypt(loginName,
								StringTable.decode(""))).append(
				StringTable.decode(""));
		buffer.append(StringTable.decode("")).append(
				encodeUserId(AccountManager.getInstance()
						.getUserId())).append(
				StringTable.decode(""));
		try {
			db.execSQL(buffer.toString());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		db.close();
	}

	/**
	 * 查询所有用户名和密码
	 */
	public synchronized ArrayList<SdcardUser> queryUsers(
			String companyId) {

		ArrayList<SdcardUser> users = new ArrayList<SdcardUser>();

		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = null;

		try {
			StringBuffer buffer = new StringBuffer();

			buffer.append(StringTable.decode(""));

			buffer.append(TABLE_NAME).append(StringTable.decode(""));
			buffer.append(encodeValue(StringTable.decode(""))).append(
					StringTable.decode(""));
			buffer.append(encodeValue(companyId)).append(StringTable.decode(""));
			String sql = buffer.toString();
			cursor = db.rawQuery(sql, null);
			// Columns are read by position 0 to 8: user id, user name, password, auto-login flag,
			// update time, company id, current account id, next account id and validity. The
			// select built above must keep that order.
			while (cursor.moveToNext()) {
				SdcardUser user = new SdcardUser();
				user.setUserId(decodeUserId(cursor.getString(0)));
				String userName = cursor.getString(1);
				// An empty user name or password is left unset instead of being decrypted.
				if (!TextUtils.isEmpty(userName)) {
					user.setUser(EncryptUtils
							.decrypt(userName, StringTable.decode("")));
				}

				String pwd = cursor.getString(2);

				if (!TextUtils.isEmpty(pwd)) {
					user.setPasswd(EncryptUtils
							.decrypt(pwd, StringTable.decode("")));
				}

				user.setAutoLogin(cursor.getInt(3) == 1);
				user.setUpdatetime(cursor.getLong(4));

				user.setCompanyId(decodeValue(cursor.getString(5)));

				user.setCurAccountId(decodeAccountId(
						cursor.getString(6),
						""));
				user.setNextAccountId(decodeAccountId(
						cursor.getString(7),
						""));
				user.setValidity(cursor.getLong(8));

				users.add(user);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		db.close();
		return users;
	}

	public synchronized void updateUserColumn(String userId, String values) {
		// An empty userId returns early without opening the database.
		if (TextUtils.isEmpty(userId)) {
			return;
		}
		SQLiteDatabase db = getWritableDatabase();
		StringBuffer buffer = new StringBuffer();
		buffer.append(StringTable.decode(""));
		buffer.append(TABLE_NAME).append(StringTable.decode(""));
		buffer.append(StringTable.decode("")).append(encodeValue(values))
				.append(StringTable.decode(""));
		buffer.append(StringTable.decode("")).append(encodeUserId(userId))
				.append(StringTable.decode(""));
		String sql = buffer.toString();
		LogUtils.getInstance()
				.logDebug(StringTable.decode("") + sql);
		db.execSQL(sql);
		db.close();
	}

	/**
	 * 查询用户名和密码
	 */
	public synchronized SdcardUser queryUser(String userId) {

		SQLiteDatabase db = getReadableDatabase();
		SdcardUser user = null;
		Cursor cursor = null;
		try {
			StringBuffer buffer = new StringBuffer();
			buffer.append(StringTable.decode(""));
			buffer.append(TABLE_NAME).append(StringTable.decode(""));
			buffer.append(encodeUserId(userId)).append(StringTable.decode(""));
			String sql = buffer.toString();
			cursor = db.rawQuery(sql, null);
			// Only the first matching row is mapped, then break stops the loop. null is returned
			// when no row matches or the query fails.
			while (cursor.moveToNext()) {
				user = new SdcardUser();
				user.setUserId(decodeUserId(cursor.getString(0)));
				String userName = cursor.getString(1);
				if (!TextUtils.isEmpty(userName)) {
					user.setUser(EncryptUtils
							.decrypt(userName, StringTable.decode("")));
				}

				String pwd = cursor.getString(2);

				if (!TextUtils.isEmpty(pwd)) {
					user.setPasswd(EncryptUtils
							.decrypt(pwd, StringTable.decode("")));
				}

				user.setAutoLogin(cursor.getInt(3) == 1);
				user.setUpdatetime(cursor.getLong(4));

				user.setCompanyId(decodeValue(cursor.getString(5)));

				user.setCurAccountId(decodeAccountId(
						cursor.getString(6),
						""));
				user.setNextAccountId(decodeAccountId(
						cursor.getString(7),
						""));
				user.setValidity(cursor.getLong(8));
				break;
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		db.close();

		return user;
	}

	public synchronized ArrayList<SdcardUser> searchUsers(
			String companyId, String userId, boolean searchAutoLogin) {

		ArrayList<SdcardUser> users = new ArrayList<SdcardUser>();

		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = null;

		try {
			StringBuffer buffer = new StringBuffer();

			buffer.append(StringTable.decode(""));

			buffer.append(TABLE_NAME).append(StringTable.decode(""));
			// Filters on encoded companyId, the auto-login flag as 1 or 0, and encoded userId.
			// Rows are mapped exactly as in queryUsers.
			buffer.append(encodeValue(StringTable.decode(""))).append(
					StringTable.decode(""));
			buffer.append(encodeValue(companyId)).append(StringTable.decode(""));
			buffer.append(StringTable.decode("")).append(
					StringTable.decode(""));
			buffer.append(searchAutoLogin ? 1 : 0).append(StringTable.decode(""));

			buffer.append(encodeUserId(userId))
					.append(StringTable.decode(""));

			String sql = buffer.toString();
			LogUtils.getInstance()
					.logDebug(StringTable.decode("") + sql);
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				SdcardUser user = new SdcardUser();
				user.setUserId(decodeUserId(cursor.getString(0)));
				String userName = cursor.getString(1);
				if (!TextUtils.isEmpty(userName)) {
					user.setUser(EncryptUtils
							.decrypt(userName, StringTable.decode("")));
				}

				String pwd = cursor.getString(2);

				if (!TextUtils.isEmpty(pwd)) {
					user.setPasswd(EncryptUtils
							.decrypt(pwd, StringTable.decode("")));
				}

				user.setAutoLogin(cursor.getInt(3) == 1);
				user.setUpdatetime(cursor.getLong(4));

				user.setCompanyId(decodeValue(cursor.getString(5)));

				user.setCurAccountId(decodeAccountId(
						cursor.getString(6),
						""));
				user.setNextAccountId(decodeAccountId(
						cursor.getString(7),
						""));
				user.setValidity(cursor.getLong(8));

				users.add(user);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		db.close();
		return users;
	}

	public synchronized void removeUser(SdcardUser user) {
		SQLiteDatabase db = getReadableDatabase();

		// The delete matches the encoded id of the given user. A null user or an SQL error is
		// printed, and the database is still closed.
		try {
			StringBuffer buffer = new StringBuffer();
			buffer.append(StringTable.decode(""));
			buffer.append(TABLE_NAME).append(StringTable.decode(""));
			buffer.append(encodeUserId(user.getUserId()))
					.append(StringTable.decode(""));
			String sql = buffer.toString();
			db.execSQL(sql);
		} catch (Exception e) {
			e.printStackTrace();
		}

		db.close();
	}

	/**
	 * Rewrites the encrypted password, update time, auto-login flag and encoded company id of the
	 * row with the user's encoded id. The stored user name and account ids keep their values.
	 */
	private void updateUser(SdcardUser user, SQLiteDatabase db) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(StringTable.decode(""));
		buffer.append(TABLE_NAME).append(StringTable.decode(""));
		buffer.append(StringTable.decode("")).append(
				EncryptUtils
						.encrypt(user.getPasswd(),
								StringTable.decode(""))).append(StringTable.decode(""));
		buffer.append(StringTable.decode("")).append(user.getUpdatetime())
				.append(StringTable.decode(""));
		buffer.append(StringTable.decode("")).append(
				user.isAutoLogin() ? 1 : 0);

		buffer.append(StringTable.decode("")).append(
				encodeValue(user.getCompanyId()))
				.append(StringTable.decode(""));

		// Validity is written only when positive, so 0 or a negative value leaves the stored
		// validity unchanged, while insertUser stores 0 as given.
		if (user.getValidity() > 0) {
			buffer.append(StringTable.decode("")).append(
					user.getValidity());
		}

		buffer.append(StringTable.decode("")).append(
				encodeUserId(user.getUserId())).append(
				StringTable.decode(""));

		db.execSQL(buffer.toString());
	}

	/**
	 * Not synchronized, and it neither opens nor closes the database: the caller passes db and
	 * owns its transaction, as saveUser, createTables and migrateData do. Values go in the order
	 * id, name, password, flag, update time, company, current account id, next account id and
	 * validity, matching the positions queryUsers reads.
	 */
	public void insertUser(SdcardUser user, SQLiteDatabase db) {
		StringBuffer insertBuffer = new StringBuffer();

		insertBuffer.append(StringTable.decode("")).append(TABLE_NAME)
				.append(StringTable.decode(""));
		insertBuffer.append(StringTable.decode("")).append(
				encodeUserId(user.getUserId())).append(
				StringTable.decode(""));
		// An empty user name or password gets a fixed fragment in place of an encrypted value.
		if (TextUtils.isEmpty(user.getUser())) {
			insertBuffer.append(StringTable.decode(""));
		} else {
			insertBuffer
					.append(StringTable.decode(""))
					.append(EncryptUtils.encrypt(user.getUser(),
							StringTable.decode(""))).append(StringTable.decode(""));
		}

		if (TextUtils.isEmpty(user.getPasswd())) {
			insertBuffer.append(StringTable.decode(""));
		} else {
			insertBuffer
					.append(StringTable.decode(""))
					.append(EncryptUtils.encrypt(
							user.getPasswd(), StringTable.decode(""))).append(
							StringTable.decode(""));
		}
		insertBuffer.append(user.isAutoLogin() ? 1 : 0)
				.append(StringTable.decode("")).append(user.getUpdatetime())
				.append(StringTable.decode(""));
		insertBuffer.append(StringTable.decode("")).append(
				encodeValue(user.getCompanyId()))
				.append(StringTable.decode(""));

		// A missing account id is still passed through encodeAccountId with an empty string, so
		// both branches store an encoded value.
		if (!TextUtils.isEmpty(user.getCurAccountId())) {
			insertBuffer
					.append(StringTable.decode(""))
					.append(encodeAccountId(
							user.getCurAccountId())).append(
							StringTable.decode(""));
		} else {
			insertBuffer.append(StringTable.decode(""))
					.append(encodeAccountId(
							"")).append(StringTable.decode(""));
		}

		if (!TextUtils.isEmpty(user.getNextAccountId())) {
			insertBuffer
					.append(StringTable.decode(""))
					.append(encodeAccountId(
							user.getNextAccountId())).append(
							StringTable.decode(""));
		} else {
			insertBuffer.append(StringTable.decode(""))
					.append(encodeAccountId(
							"")).append(StringTable.decode(""));
		}

		// A validity of 0 or more is written as a number: 0 gives 0 and 3600 gives 3600. A
		// negative value such as -1 is replaced by a fixed fragment.
		if (user.getValidity() >= 0) {
			insertBuffer.append(user.getValidity());
		} else {
			insertBuffer.append(StringTable.decode(""));
		}

		insertBuffer.append(StringTable.decode(""));
		String insertSql = insertBuffer.toString();
		db.execSQL(insertSql);
	}
}

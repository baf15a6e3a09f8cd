/*
 * Base for the SQLite account store: one table of remembered users in the named database at schema
 * version 2. Subclasses read and write the rows. User IDs, values and account IDs pass through the
 * matching encode and decode pairs, which all call EncryptUtils with the same fixed passphrase, so
 * any value written by one helper decodes in another.
 */
package app.login.sdk.core.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import app.common.lib.utils.EncryptUtils;

/**
 * 账号数据库：一张表保存记住的账号，账号 ID 和各值加密保存
 */
public abstract class BaseDatabaseHelper extends SQLiteOpenHelper {

	protected static final String TABLE_NAME = "sdcard_user";

	private static final String DATABASE_NAME = "sdk_user.db";
	private static final int DATABASE_VERSION = 2;
	private static final String CIPHER_KEY = "sdcard_user";

	public BaseDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// SQLiteOpenHelper calls onCreate only when the database file does not exist yet.
		createTables(db);
	}

	public void createTables(SQLiteDatabase db) {
		// IF NOT EXISTS makes createTables harmless to call again on a database that already has
		// the table; user_id is the primary key, so each user has one row.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (user_id TEXT PRIMARY KEY, user_name TEXT,"
				+ " passwd TEXT, auto_login INTEGER, update_time INTEGER, company_id TEXT,"
				+ " cur_account_id TEXT, next_account_id TEXT, validity INTEGER)");
	}

	protected String encodeUserId(String userId) {
		return EncryptUtils.encrypt(userId, CIPHER_KEY);
	}

	protected String decodeUserId(String userId) {
		return EncryptUtils.decrypt(userId, CIPHER_KEY);
	}

	protected String encodeValue(String value) {
		return EncryptUtils.encrypt(value, CIPHER_KEY);
	}

	protected String decodeValue(String value) {
		return EncryptUtils.decrypt(value, CIPHER_KEY);
	}

	protected String encodeAccountId(String accountId) {
		return EncryptUtils.encrypt(accountId, CIPHER_KEY);
	}

	protected String decodeAccountId(String accountId, String defaultValue) {
		// A null or empty stored account ID returns defaultValue without attempting decryption.
		return TextUtils.isEmpty(accountId) ? defaultValue : EncryptUtils.decrypt(accountId, CIPHER_KEY);
	}
}

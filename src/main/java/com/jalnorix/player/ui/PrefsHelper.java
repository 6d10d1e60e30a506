/*
 * Lazily created singleton over the default SharedPreferences; the getters and setters pass
 * straight through, and every write uses commit.
 */
package com.jalnorix.player.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsHelper {
	private SharedPreferences prefs;
	private static PrefsHelper instance;
	public static boolean isFlagA = false;
	public static boolean isDebug = false;
	public static boolean communityEnabled = false;
	public final static String[] thankMessages = new String[] {
		"谢谢楼主无私奉献！",
		"感谢楼主分享啊！",
		"支持楼主！",
		"感谢楼主辛勤劳动！",
		"好东西绝对要顶！",
		"此东西必火！"
	};
	
	/**
	 * The first call creates the helper, which needs AppContext.onCreate to have stored the
	 * instance.
	 */
	public static PrefsHelper getInstance() {
		if (instance == null) {
			instance = new PrefsHelper();
		}
		return instance;
	}
	
	public PrefsHelper() {
        prefs = PreferenceManager.getDefaultSharedPreferences(AppContext.getInstance());
    }

    protected SharedPreferences getPrefs() {
        return prefs;
    }
	
	public String getString2(String name, String defValue) {
        return getPrefs().getString(name, defValue);
    }

    public boolean getBoolean2(String name, boolean defValue) {
        return getPrefs().getBoolean(name, defValue);
    }

    /**
     * commit writes synchronously and returns whether the write succeeded.
     */
    public boolean putString2(String name, String value) {
        return getPrefs().edit().putString(name, value).commit();
    }

    public boolean putBoolean2(String name, boolean value) {
        return getPrefs().edit().putBoolean(name, value).commit();
    }
}

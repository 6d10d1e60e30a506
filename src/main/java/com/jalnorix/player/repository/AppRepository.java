/*
 * Keeps the signed-in user and wraps the server's HTTP API for login, registration, profile and
 * contact edits, heartbeats, plugin uploads, flags, deletion and paged plugin lists. The user
 * lives in the public user field. It is read from a JSON file in the app's files directory when
 * the object is built, and saveUser rewrites that file after every successful change from the
 * server. Most calls build their URL from AppContext.openUdid and the current user.AccessKey, so
 * they act for whoever is signed in at that moment. Every request returns only after its response
 * arrives, and a missing response becomes null or false. Two paged lists, archives and
 * likedArchives, each pair a list with a page counter and the last parsed PluginJson, and these
 * three drive the refresh, load-more and has-more methods.
 */
package com.jalnorix.player.repository;

import android.content.Context;

import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.json.OpenLogin;
import com.jalnorix.player.json.PluginJson;
import com.jalnorix.player.json.UserInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.Md5Utils;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.net.HttpRequester;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppRepository extends BaseApi {
    /**
     * Last parsed response of the all-plugins list; hasMoreArchives reads its page total, and a
     * failed parse leaves it null.
     */
    private PluginJson plugins;
    /**
     * Last parsed response of the liked list; hasMoreLiked reads its page total.
     */
    private PluginJson likedPlugins;
    private String userFileName = "user.xml";
    /**
     * Stays empty until the constructor sets it, and loadUser returns the in-memory user while it
     * is empty.
     */
    private String userFilePath = "";

    /**
     * Current session. Successful login, registration or key loads replace it whole, and most
     * requests read its AccessKey.
     */
    public UserInfo user = new UserInfo();
    /**
     * Accumulated all-plugins pages: refreshArchives replaces the contents and loadMoreArchives
     * appends to them.
     */
    public List<GameInfo.Archive> archives = new ArrayList<GameInfo.Archive>();
    public List<GameInfo.Archive> likedArchives = new ArrayList<GameInfo.Archive>();

    /** Pages loaded so far, so also the next page to ask for (page 0 is the first). */
    protected int archivesPage = 0;
    /**
     * Same meaning as archivesPage, but for likedArchives.
     */
    protected int likedPage = 0;

    /**
     * Set by the refresh methods to the number of first-page ids that were not in the list before
     * the refresh.
     */
    public int newArchiveCount = 0;
    public int newLikedCount = 0;

    /**
     * The path must be set before loadUser, otherwise loading is skipped; with no readable file
     * the default UserInfo stays.
     */
    public AppRepository(Context context) {
        super(context);
        userFilePath = context.getFilesDir().getAbsolutePath() + "/" + userFileName;
        loadUser();
    }

    /**
     * Sends a third-party login's channel, token and expiry together with the profile from refer.
     * The reply is parsed straight into a Message and user is not changed; null means no response
     * or an unparsable one.
     */
    public UserInfo.Message thirdPartyLogin(OpenLogin item, UserInfo refer, boolean merge) {
        String format = "http://community.example/api/ThirdParty/%s/%s";
        String url = String.format(format, AppContext.openUdid, user.AccessKey);

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("Channel", item.Channel);
        params.put("ChannelId", item.ChannelId);
        params.put("Token1", item.Token1);
        params.put("ExpireTime", item.ExpireTime);
        params.put("Nickname", refer.Profile.Nickname);
        params.put("Avatar", refer.Profile.Avatar);
        params.put("Gender", refer.Profile.Gender);
        // The merge field is added only when requested; otherwise the form has no merge key at
        // all.
        if (merge) {
            params.put("merge", "1");
        }

        HttpRequester hr = new HttpRequester();
        byte[] result = hr.putForm(url, params);
        if (result == null) {
            return null;
        }

        return (UserInfo.Message) FileUtils.parseJson(result, UserInfo.Message.class);
    }

    /**
     * 通过社会化登录信息绑定 AccessKey
     */
    public UserInfo.Message bindAccessKeyLogin(String accessKey, OpenLogin item, boolean isAutoLogin) {
        // Binds a social login to an access key. The reply is parsed as a full UserInfo and a
        // Message is copied from it, so the caller gets the result code, text, key and
        // ProfileRequested. Only code 0 replaces and persists the user.
        String format = "http://community.example/api/AccessKey/%s?bundle=%s";
        String url = String.format(format, accessKey, AppContext.packageName);

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("Channel", item.Channel);
        params.put("ChannelId", item.ChannelId);
        params.put("Token1", item.Token1);
        params.put("ExpireTime", item.ExpireTime);

        UserInfo.Message message = null;
        HttpRequester hr = new HttpRequester();
        byte[] result = hr.putForm(url, params);
        if (result != null) {
            UserInfo backup = FileUtils.parseJson(result, UserInfo.class);
            if (backup != null) {
                // Message is an inner class, so it needs an enclosing UserInfo instance; the
                // parsed reply serves as that instance.
                message = backup.new Message();
                message.ResultCode = backup.ResultCode;
                message.ResultDescripts = backup.ResultDescripts;
                message.AccessKey = backup.AccessKey;
                message.ProfileRequested = backup.ProfileRequested;
                // On any non-zero code the stored user is left untouched, and the caller only sees
                // the code in the returned Message.
                if (backup.ResultCode == 0) {
                    user = backup;
                    user.isAutoLogin = isAutoLogin;
                    saveUser(user);
                }
            }
        }
        return message;
    }

    /**
     * Puts the profile fields of item to the user endpoint. Only on code 0 are they copied into
     * the local user and saved; null means no response or an unparsable one.
     */
    public UserInfo.Message updateProfile(String userInfoId, String accessKey, UserInfo item) {
        String format = "http://community.example/api/User/%s/%s";
        String url = String.format(format, userInfoId, accessKey);

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("Nickname", item.Profile.Nickname);
        params.put("Avatar", item.Profile.Avatar);
        params.put("Gender", item.Profile.Gender);
        params.put("ThirdParty", 1);

        UserInfo.Message message = null;
        HttpRequester hr = new HttpRequester();
        byte[] result = hr.putForm(url, params);
        if (result != null) {
            UserInfo backup = FileUtils.parseJson(result, UserInfo.class);
            if (backup != null) {
                message = backup.new Message();
                message.ResultCode = backup.ResultCode;
                message.ResultDescripts = backup.ResultDescripts;
                if (backup.ResultCode == 0) {
                    // The nickname is kept in two places, top-level and in Profile, and both are
                    // updated so they agree.
                    user.Nickname = item.Profile.Nickname;
                    user.Profile.Nickname = item.Profile.Nickname;
                    user.Profile.Avatar = item.Profile.Avatar;
                    user.Profile.Gender = item.Profile.Gender;
                    user.Profile.ThirdParty = item.Profile.ThirdParty;
                    saveUser(user);
                }
            }
        }
        return message;
    }

    /**
     * Creates an account with a POST and, on code 0, takes the reply as the new user.
     */
    public UserInfo.Message registerUser(String userInfoId, String nickname, String password) {
        String format = "http://community.example/api/User/%s?bundle=%s";
        String url = String.format(format, userInfoId, AppContext.packageName);
        // Md5Utils hashes the password after a fixed suffix is appended, so the form carries the
        // digest and not the typed text.
        password = Md5Utils.md5(password + "community.example");

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("Nickname", nickname);
        params.put("Password", password);

        UserInfo.Message message = null;
        HttpRequester hr = new HttpRequester();
        byte[] result = hr.postForm(url, params);
        if (result != null) {
            UserInfo backup = FileUtils.parseJson(result, UserInfo.class);
            if (backup != null) {
                message = backup.new Message();
                message.ResultCode = backup.ResultCode;
                message.ResultDescripts = backup.ResultDescripts;
                message.AccessKey = backup.AccessKey;
                // Unlike the login methods, isAutoLogin is not set here, so it keeps whatever
                // value the parsed reply gives it.
                if (backup.ResultCode == 0) {
                    user = backup;
                    saveUser(user);
                }
            }
        }
        return message;
    }

    /**
     * Password login: the same hashed credentials as registerUser, posted to the AccessKey
     * endpoint. On code 0 the reply becomes the user, with the caller's auto-login choice, and is
     * saved.
     */
    public UserInfo.Message loginWithPassword(String accessKey, String nickname, String password, boolean isAutoLogin) {
        String format = "http://community.example/api/AccessKey/%s?bundle=%s";
        String url = String.format(format, accessKey, AppContext.packageName);
        password = Md5Utils.md5(password + "community.example");

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("Nickname", nickname);
        params.put("Password", password);

        UserInfo.Message message = null;
        HttpRequester hr = new HttpRequester();
        byte[] result = hr.postForm(url, params);
        if (result != null) {
            UserInfo backup = FileUtils.parseJson(result, UserInfo.class);
            if (backup != null) {
                message = backup.new Message();
                message.ResultCode = backup.ResultCode;
                message.ResultDescripts = backup.ResultDescripts;
                message.AccessKey = backup.AccessKey;
                if (backup.ResultCode == 0) {
                    user = backup;
                    user.isAutoLogin = isAutoLogin;
                    saveUser(user);
                }
            }
        }
        return message;
    }

    /**
     * Replaces user with the saved copy when the file reads and parses, and otherwise keeps the
     * current object; either way it returns user.
     */
    public UserInfo loadUser() {
        if ("" == userFilePath) {
            return user;
        }

        UserInfo backup = FileUtils.readJsonFile(userFilePath, UserInfo.class);
        if (backup != null) {
            user = backup;
        }
        return user;
    }

    /**
     * 设置游戏的系统地位
     */
    public String setPluginFlag(int pluginRecId, String flag) {
        // Callers in this class pass "public", "private", "like" or "nolike" as flag. The return
        // value is the raw reply text, or null when no response came.
        String format = "http://community.example/api/Plugin/%s/%s?id=%d&set=%s";
        String url = String.format(format, AppContext.openUdid, user.AccessKey, pluginRecId, flag);

        HttpRequester hr = new HttpRequester();
        // A PUT with no body; the id and flag travel only in the query string.
        byte[] result = hr.put(url);
        if (result == null) {
            return null;
        }

        return new String(result);
    }

    /**
     * Makes a server URL from a possibly relative or null path and appends the session parameters
     * dk, ak, from, pa and pc.
     */
    public String buildUrl(String url) {
        if (url == null) {
            url = "";
        }
        // Absolute http or https URLs are kept; anything else is joined to the fixed host, and the
        // slash is added only when the path lacks one.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            if (url.startsWith("/")) {
                url = "http://community.example" + url;
            } else {
                url = "http://community.example/" + url;
            }
        }
        // A bare "?" is added so that each later parameter can start with "&".
        if (url.indexOf("?") < 0) {
            url += "?";
        }
        // Each name is checked with a plain substring search of the URL built so far and is
        // appended only when that search finds nothing.
        if (url.indexOf("dk") < 0) {
            url += String.format("&dk=%s", AppContext.openUdid);
        }
        if (url.indexOf("ak") < 0) {
            url += String.format("&ak=%s", this.user.AccessKey);
        }
        if (url.indexOf("from") < 0) {
            url += String.format("&from=%s", AppContext.packageName);
        }
        if (url.indexOf("pa") < 0) {
            url += String.format("&pa=%s", "igetui");
        }
        if (url.indexOf("pc") < 0) {
            url += String.format("&pc=%s", AppContext.sessionKey);
        }
        // Example: "news/7" becomes the host plus "/news/7?&dk=…&ak=…&from=…&pa=…&pc=…", and this
        // replace turns "?&dk" into "?dk".
        return url.replace("?&", "?");
    }

    /**
     * 上传附件
     */
    public String uploadAttachment(String userInfoId, String accessKey, String pluginKey, File[] attachments) {
        // Sends the files to the attachment endpoint, with pluginKey as the g parameter.
        String format = "http://community.example/api/Attachment/%s/%s?g=%s";
        String url = String.format(format, userInfoId, accessKey, pluginKey);
        HttpRequester hr = new HttpRequester();
        byte[] result = hr.uploadFiles(url, attachments);
        // Returns the reply body as a string, or null when nothing came back.
        return result == null ? null : new String(result);
    }

    /**
     * Posts the plugin bytes together with the file, and returns the reply body or null.
     */
    public String uploadPlugin(String userInfoId, String accessKey, byte[] pluginContent, File pluginFile) {
        String format = "http://community.example/api/Plugin/%s/%s";
        String url = String.format(format, userInfoId, accessKey);
        HttpRequester hr = new HttpRequester();
        byte[] result = hr.postBytesWithFile(url, pluginContent, pluginFile);
        return result == null ? null : new String(result);
    }

    /**
     * The local variable holds the reply body from the four-argument form; it runs for the current
     * device and key.
     */
    public String uploadAttachment(String pluginKey, File[] attachments) {
        String url = uploadAttachment(AppContext.openUdid, user.AccessKey, pluginKey, attachments);

        return url;
    }

    public String uploadPlugin(byte[] pluginContent, File pluginFile) {
        String respBody = uploadPlugin(AppContext.openUdid, user.AccessKey, pluginContent, pluginFile);

        return respBody;
    }

    /**
     * Despite its name, it loads the first page of the liked list, and the liked counter becomes 1
     * so the next load-more asks for page 1.
     */
    public List<GameInfo.Archive> loadArchives(int category) {
        List<GameInfo.Archive> archives = fetchLikedPlugins(AppContext.openUdid, user.AccessKey, category, 0);
        likedPage = 1;
        return archives;
    }

    /**
     * Fetches one liked page and leaves likedPage as it is; loadMoreLikedArchives advances the
     * counter itself.
     */
    public List<GameInfo.Archive> loadArchives(int category, int page) {
        List<GameInfo.Archive> ret = fetchLikedPlugins(AppContext.openUdid, user.AccessKey, category, page);
        return ret;
    }

    /**
     * GETs one page of the like-filtered list for a category and channel. It returns that page's
     * list, or null on no response or a failed parse.
     */
    public List<GameInfo.Archive> fetchLikedPlugins(String userInfoId, String accessKey, int category, int page) {
        String format = "http://community.example/api/Plugin/%s/%s?filter=like&cat=%d&channel=%s&page=%d";
        String url = String.format(format, userInfoId, accessKey, category, AppContext.umengChannel, page);
        HttpRequester hr = new HttpRequester();
        byte[] result = hr.get(url);
        if (result == null) {
            return null;
        }

        // Assigned before the null check, so a failed parse clears likedPlugins and hasMoreLiked
        // turns false. A missing response keeps the previous value.
        likedPlugins = FileUtils.parseJson(result, PluginJson.class);
        return likedPlugins == null ? null : likedPlugins.list;
    }

    /**
     * Serialises the whole user with Gson and overwrites the file that loadUser reads.
     */
    public void saveUser(UserInfo user) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // String.getBytes() uses the platform default charset.
        byte[] bytes = gson.toJson(user).getBytes();
        FileUtils.writeBytes(bytes, userFilePath);
    }

    public void uploadAvatar(File file) {
        uploadAvatar(AppContext.openUdid, user.AccessKey, file);
    }

    /**
     * Uploads one file as the avatar; the reply is ignored and the local profile is not changed.
     */
    public void uploadAvatar(String userInfoId, String accessKey, File file) {
        String format = "http://community.example/api/Avatar/%s/%s";
        String url = String.format(format, userInfoId, accessKey);
        HttpRequester hr = new HttpRequester();
        hr.uploadFiles(url, new File[] { file });
    }

    /**
     * Any reply at all counts as success; its content is not inspected.
     */
    public boolean setPluginPublic(int pluginRecId, boolean isPublic) {
        String flag = isPublic ? "public" : "private";
        return setPluginFlag(pluginRecId, flag) != null;
    }

    /**
     * The reply text is turned into the result with StringUtils.toBoolean.
     */
    public boolean checkNickname(String userInfoId, String nickname) {
        String format = "http://community.example/api/Nickname/%s?Nickname=%s";
        String url = String.format(format, userInfoId, nickname);
        HttpRequester hr = new HttpRequester();
        byte[] result = hr.get(url);
        return StringUtils.toBoolean(new String(result));
    }

    public UserInfo.Message updateProfile(UserInfo item) {
        return updateProfile(AppContext.openUdid, user.AccessKey, item);
    }

    /**
     * Reloads the user for a key. On code 0 the reply replaces user, but the local auto-login
     * choice is carried over and saved.
     */
    public UserInfo.Message loadAccessKey(String userInfoId, String accessKey) {
        String format = "http://community.example/api/AccessKey/%s/%s?bundle=%s";
        String url = String.format(format, userInfoId, accessKey, AppContext.packageName);

        UserInfo.Message message = null;
        HttpRequester hr = new HttpRequester();
        byte[] result = hr.get(url);
        if (result != null) {
            UserInfo backup = FileUtils.parseJson(result, UserInfo.class);
            if (backup != null) {
                message = backup.new Message();
                message.ResultCode = backup.ResultCode;
                message.ResultDescripts = backup.ResultDescripts;
                message.AccessKey = backup.AccessKey;
                if (backup.ResultCode == 0) {
                    // The reply would overwrite isAutoLogin, so the flag is saved first and put
                    // back afterwards.
                    boolean isAutoLogin = user.isAutoLogin;
                    user = backup;
                    user.isAutoLogin = isAutoLogin;
                    saveUser(user);
                }
            }
        }
        return message;
    }

    /**
     * The three values are placed into the query as given, without encoding.
     */
    public String buildHomeUrl(String userInfoId, String accessKey, String from) {
        String format = "http://community.example/?dk=%s&ak=%s&from=%s";
        String url = String.format(format, userInfoId, accessKey, from);
        return url;
    }

    /**
     * Same pattern as updateProfile, but for Nickname, Phone, Gender and Email.
     */
    public UserInfo.Message updateContact(String userInfoId, String accessKey, UserInfo item) {
        String format = "http://community.example/api/User/%s/%s";
        String url = String.format(format, userInfoId, accessKey);

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("Nickname", item.Profile.Nickname);
        params.put("Phone", item.Profile.Phone);
        params.put("Gender", item.Profile.Gender);
        params.put("Email", item.Profile.Email);

        UserInfo.Message message = null;
        HttpRequester hr = new HttpRequester();
        byte[] result = hr.putForm(url, params);
        if (result != null) {
            UserInfo backup = FileUtils.parseJson(result, UserInfo.class);
            if (backup != null) {
                message = backup.new Message();
                message.ResultCode = backup.ResultCode;
                message.ResultDescripts = backup.ResultDescripts;
                if (backup.ResultCode == 0) {
                    user.Nickname = item.Profile.Nickname;
                    user.Profile.Nickname = item.Profile.Nickname;
                    user.Profile.Phone = item.Profile.Phone;
                    user.Profile.Gender = item.Profile.Gender;
                    user.Profile.Email = item.Profile.Email;
                    saveUser(user);
                }
            }
        }
        return message;
    }

    public String getAccessKey() {
        return user.AccessKey;
    }

    public int getUserId() {
        return user.UserId;
    }

    public List<GameInfo.Archive> fetchPlugins(int category, int page) {
        return fetchPlugins(AppContext.openUdid, user.AccessKey, category, page);
    }

    /**
     * GETs one page of the unfiltered plugin list. It returns that page's list, or null on no
     * response or a failed parse; the parsed page is kept in plugins.
     */
    public List<GameInfo.Archive> fetchPlugins(String userInfoId, String accessKey, int category, int page) {
        String format = "http://community.example/api/Plugin/%s/%s?cat=%d&channel=%s&page=%d";
        String url = String.format(format, userInfoId, accessKey, category, AppContext.umengChannel, page);
        HttpRequester hr = new HttpRequester();
        byte[] result = hr.get(url);
        if (result == null) {
            return null;
        }

        plugins = FileUtils.parseJson(result, PluginJson.class);
        return plugins == null ? null : plugins.list;
    }

    /**
     * Fetches page likedPage and appends it. The counter advances only after a non-null page, so a
     * failed call retries the same page.
     */
    public boolean loadMoreLikedArchives(int category) {
        try {
            List<GameInfo.Archive> currentLikedArchives = loadArchives(category, likedPage);
            if (currentLikedArchives == null) {
                return false;
            }

            likedArchives.addAll(currentLikedArchives);
            ++likedPage;
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Maps liked to the "like" or "nolike" flag; any reply means success.
     */
    public boolean setLiked(int pluginRecId, boolean liked) {
        String flag = liked ? "like" : "nolike";
        return setPluginFlag(pluginRecId, flag) != null;
    }

    public UserInfo.Message refreshAccessKey() {
        UserInfo.Message message = loadAccessKey(AppContext.openUdid, user.AccessKey);
        return message;
    }

    public UserInfo.Message updateContact(UserInfo item) {
        return updateContact(AppContext.openUdid, user.AccessKey, item);
    }

    public String buildQaUrl(String userInfoId, String accessKey, String from) {
        String format = "http://community.example/QA?dk=%s&ak=%s&from=%s";
        String url = String.format(format, userInfoId, accessKey, from);
        return url;
    }

    /**
     * Reloads page 0 of the liked list and counts how many of its ids were not already held. The
     * list is then replaced and the counter set to 1. If the fetch returns null the loop throws,
     * the catch returns false, and the list stays as it was.
     */
    public boolean refreshLikedArchives(int category) {
        try {
            List<GameInfo.Archive> currentArchives = loadArchives(category, 0);
            newLikedCount = 0;
            for (GameInfo.Archive a : currentArchives) {
                // The flag is set when the id is already in the list, so only ids that are absent
                // add to newLikedCount.
                boolean isNewLiked = false;
                for (GameInfo.Archive la : likedArchives) {
                    if (a.id == la.id) {
                        isNewLiked = true;
                    }
                }
                if (!isNewLiked) {
                    ++newLikedCount;
                }
            }
            likedArchives.clear();
            likedArchives.addAll(currentArchives);
            likedPage = 1;
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * PUTs a heartbeat. When the reply parses as a Profile, only Point, UnreadCount and MessageUrl
     * are copied into the user and saved.
     */
    public boolean sendHeartbeat(String userInfoId, String accessKey) {
        String format = "http://community.example/api/Heartbeat/%s/%s";
        String url = String.format(format, userInfoId, accessKey);
        HttpRequester hr = new HttpRequester();
        byte[] result = hr.put(url);
        if (result == null) {
            return false;
        }

        UserInfo.Profile profile = (UserInfo.Profile) FileUtils.parseJson(result, UserInfo.Profile.class);
        if (profile != null) {
            user.Profile.Point = profile.Point;
            user.Profile.UnreadCount = profile.UnreadCount;
            user.Profile.MessageUrl = profile.MessageUrl;
            saveUser(user);
        }

        // True means a reply arrived, even if it did not parse.
        return true;
    }

    /**
     * Reloads the user. It replaces user only on code 0 and keeps the local auto-login flag. It
     * returns the current user, which is unchanged on a bad code, and null only when no response
     * came.
     */
    public UserInfo refreshUser(String userInfoId, String accessKey) {
        String format = "http://community.example/api/User/%s/%s";
        String url = String.format(format, userInfoId, accessKey);
        HttpRequester hr = new HttpRequester();
        byte[] result = hr.get(url);
        if (result == null) {
            return null;
        }

        UserInfo backup = FileUtils.parseJson(result, UserInfo.class);
        if (backup != null && backup.ResultCode == 0) {
            boolean isAutoLogin = user.isAutoLogin;
            user = backup;
            user.isAutoLogin = isAutoLogin;
            saveUser(user);
        }

        return user;
    }

    public String buildTucaoUrl(String userInfoId, String accessKey, String from) {
        String format = "http://community.example/Tucao?dk=%s&ak=%s&from=%s";
        String url = String.format(format, userInfoId, accessKey, from);
        return url;
    }

    /**
     * First page of the unfiltered list; archivesPage becomes 1 so loadMoreArchives then asks for
     * page 1.
     */
    public List<GameInfo.Archive> loadPlugins(int category) {
        List<GameInfo.Archive> archives = fetchPlugins(AppContext.openUdid, user.AccessKey, category, 0);
        archivesPage = 1;
        return archives;
    }

    /**
     * 发送心跳数据
     */
    public boolean sendHeartbeatNow() {
        boolean sendResult = sendHeartbeat(AppContext.openUdid, user.AccessKey);
        return sendResult;
    }

    /**
     * 刷新用户资料
     */
    public UserInfo refreshCurrentUser() {
        // The local user shadows the field, so the key is read through this.user; the result is
        // null when no response came.
        UserInfo user = refreshUser(AppContext.openUdid, this.user.AccessKey);
        return user;
    }

    /**
     * Sends the DELETE and ignores its result.
     */
    public void deleteAccessKey(String userInfoId, String accessKey) {
        String format = "http://community.example/api/AccessKey/%s/%s";
        String url = String.format(format, userInfoId, accessKey);
        HttpRequester hr = new HttpRequester();
        hr.delete(url);
        // The local session is cleared and saved even when the DELETE fails, so the device always
        // ends up signed out.
        user.isAutoLogin = false;
        user.AccessKey = "";
        saveUser(user);
    }

    /**
     * Appends page archivesPage of the unfiltered list and advances the counter only after a
     * non-null page.
     */
    public boolean loadMoreArchives(int category) {
        try {
            List<GameInfo.Archive> currentArchives = fetchPlugins(category, archivesPage);
            if (currentArchives == null) {
                return false;
            }

            archives.addAll(currentArchives);
            ++archivesPage;
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public void logout() {
        deleteAccessKey(AppContext.openUdid, user.AccessKey);
    }

    /**
     * Same counting and replacement as refreshLikedArchives, applied to archives and
     * newArchiveCount.
     */
    public boolean refreshArchives(int category) {
        try {
            List<GameInfo.Archive> currentArchives = fetchPlugins(category, 0);
            newArchiveCount = 0;
            // Example: held ids {1,2} and a fresh page {2,3,4} give newArchiveCount 2, for ids 3
            // and 4.
            for (GameInfo.Archive a : currentArchives) {
                boolean isNewLiked = false;
                for (GameInfo.Archive la : archives) {
                    if (a.id == la.id) {
                        isNewLiked = true;
                    }
                }
                if (!isNewLiked) {
                    ++newArchiveCount;
                }
            }
            archives.clear();
            archives.addAll(currentArchives);
            archivesPage = 1;
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Fetches one plugin by id; returns null on no response, otherwise the parsed Archive.
     */
    public GameInfo.Archive getArchive(int pluginId) {
        String format = "http://community.example/api/Plugin/%s/%s?id=%d&channel=%s";
        String url = String.format(format, AppContext.openUdid, user.AccessKey, pluginId, AppContext.umengChannel);
        HttpRequester hr = new HttpRequester();
        byte[] result = hr.get(url);
        if (result == null) {
            return null;
        }

        return (GameInfo.Archive) FileUtils.parseJson(result, GameInfo.Archive.class);
    }

    public String getHomeUrl() {
        return buildHomeUrl(AppContext.openUdid, user.AccessKey, AppContext.packageName);
    }

    public String getQaUrl() {
        return buildQaUrl(AppContext.openUdid, user.AccessKey, AppContext.packageName);
    }

    /**
     * Always returns true; the DELETE result is not checked.
     */
    public boolean deletePlugin(int pluginId) {
        String format = "http://community.example/api/Plugin/%s/%s?id=%d";
        String url = String.format(format, AppContext.openUdid, user.AccessKey, pluginId);
        HttpRequester hr = new HttpRequester();
        hr.delete(url);
        return true;
    }

    public String getTucaoUrl() {
        return buildTucaoUrl(AppContext.openUdid, user.AccessKey, AppContext.packageName);
    }

    public boolean unlikeArchive(int pluginId) {
        return setLiked(pluginId, false);
    }

    public String getPasswordUrl() {
        return "http://community.example/Account/RetrievePassword";
    }

    /**
     * Example: pages 3 and likedPage 1 after a refresh give true; after two successful load-mores
     * likedPage is 3 and the result is false.
     */
    public boolean hasMoreLiked() {
        return likedPlugins == null ? false : likedPage < likedPlugins.pages;
    }

    /**
     * False until a page of the unfiltered list has parsed, then true while archivesPage is below
     * its page total.
     */
    public boolean hasMoreArchives() {
        return plugins == null ? false : archivesPage < plugins.pages;
    }
}

/*
 * Keeps a list of FamilyInfo nodes backed by a cached JSON file in app storage. The constructor
 * fills the list from that file, and fetchFromNetwork later replaces it from the URL and rewrites
 * the file. Both paths refill the same families list in place, so a list obtained from getFamilies
 * reflects each later load.
 */
package com.jalnorix.player.repository;

import android.content.Context;

import com.jalnorix.player.json.FamilyInfo;
import com.jalnorix.player.json.FamilyJson;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.net.HttpFetcher;

import java.util.ArrayList;
import java.util.List;

public class FamilyRepository {
    private String url;
    private String fileName = "family.xml";// 文件名称
    private String filePath = "";// 原始json路径
    private List<FamilyInfo> families = new ArrayList<FamilyInfo>();
    private FamilyJson familyJson;

    public FamilyRepository(Context context, String url) {
        this.url = url;

        filePath = context.getFilesDir().getAbsolutePath() + "/" + fileName;
        loadFromFile();
    }

    public List<FamilyInfo> getFamilies() {
        return families;
    }

    public List<FamilyInfo> loadFromFile() {
        if ("" == filePath) {
            return families;
        }

        familyJson = FileUtils.readJsonFile(filePath, FamilyJson.class);

        if (familyJson == null) {
            return families;
        }

        // Only the nodes of the first family entry are used; a missing or empty family list leaves
        // the previous families untouched.
        if (familyJson.family != null && !familyJson.family.isEmpty() && familyJson.family.get(0) != null) {
            families.clear();
            families.addAll(familyJson.family.get(0).nodes);
        }
        return families;
    }

    public List<FamilyInfo> fetchFromNetwork() {
        try {
            HttpFetcher fetcher = new HttpFetcher(url);
            byte[] data = fetcher.fetchStoredUrl();
            familyJson = FileUtils.parseJson(data, FamilyJson.class);

            if (familyJson == null) {
                return families;
            }

            if (familyJson.family != null && familyJson.family.get(0) != null) {
                families.clear();
                families.addAll(familyJson.family.get(0).nodes);
            }

            // The raw bytes are cached only after they parsed, so the next loadFromFile reads the
            // same data that is now in memory.
            FileUtils.writeBytes(data, filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return families;
    }

}

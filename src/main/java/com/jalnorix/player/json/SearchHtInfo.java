package com.jalnorix.player.json;

/**
 * 搜索热贴的实体类
 * 
 */
public class SearchHtInfo {
}

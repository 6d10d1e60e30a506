package com.jalnorix.player.json;

/**
 * The comment reply of api/ResourceComment. No caller reads a field of it yet.
 */
public class CommentJson {
}

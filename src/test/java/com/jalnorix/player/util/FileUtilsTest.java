/*
 * Checks FileUtils on a JUnit temporary folder: copying a tree while leaving out an excluded
 * entry, listing files with and without a suffix filter, and deleting a path.
 */
package com.jalnorix.player.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void copiesFolderWithoutExcludedEntriesListsAndDeletes() throws Exception {
        String src = tmp.getRoot() + "/src", dest = tmp.getRoot() + "/dest";
        FileUtils.writeBytes("a".getBytes(), src + "/shared_prefs/a.xml");
        FileUtils.writeBytes("b".getBytes(), src + "/databases/b.db");
        FileUtils.writeBytes("l".getBytes(), src + "/lib/l.so");

        // The "!" entry names a folder to leave out of the copy, so lib is skipped while
        // shared_prefs and databases are copied.
        FileUtils.copyFiles(src, dest, new String[] { "!lib" });

        assertArrayEquals("a".getBytes(), FileUtils.readBytes(dest + "/shared_prefs/a.xml"));
        assertTrue(FileUtils.exists(dest + "/databases/b.db"));
        assertFalse(FileUtils.exists(dest + "/lib"));
        assertEquals(2, FileUtils.listFiles(dest).size());
        assertEquals(1, FileUtils.listFiles(dest + "/databases", ".db").size());
        assertEquals(0, FileUtils.listFiles(dest + "/databases", ".xml").size());

        FileUtils.deletePath(dest);
        assertFalse(new File(dest).exists());
        // Listing a folder that no longer exists gives an empty list rather than an error.
        assertEquals(0, FileUtils.listFiles(dest).size());
    }
}

/*
 * Runs RootShell's commands through the stub su and checks their effect on the real filesystem.
 * The shell is a singleton. close reports whether the last command succeeded, and the same
 * instance is used again after close.
 */
package com.jalnorix.player.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** RootShell's commands run through the su on the PATH (stubs/su in the build). */
public class RootShellTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void runsCommandsThroughSuAndReportsTheLastResult() throws Exception {
        File dir = new File(tmp.getRoot(), "data");
        RootShell shell = RootShell.getInstance();
        // Quotes the paths so a temporary root containing spaces still works.
        shell.runCommand("mkdir -p \"" + dir + "/sub\" && echo saved > \"" + dir + "/sub/f\"");
        shell.chmodMirrored(dir.getPath(), dir.getPath());
        assertTrue(shell.close());
        assertTrue(new File(dir, "sub/f").exists());
        // chmodMirrored leaves the file readable, writable and executable by all, which is mode
        // 777.
        assertEquals("rwxrwxrwx", PosixFilePermissions.toString(Files.getPosixFilePermissions(new File(dir, "sub/f").toPath())));

        // chmod on a path that does not exist fails, so the following close returns false.
        shell.chmodSingle(new File(tmp.getRoot(), "missing").getPath());
        assertFalse(shell.close());
    }
}

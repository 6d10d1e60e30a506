/*
 * Unpacks a gzip-compressed tar archive into a directory, streaming each entry and refusing any
 * whose path leaves that directory. extractTarGz reads the entries in order, resolveEntry checks
 * each name before anything is written, and ensureDir creates the output directory and each file's
 * parent folders.
 */
package com.jalnorix.player.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;

/**
 * Tar工具包
 * 
 */

public class TarUtils {

	/**
	 * 解压文件
	 * @param tgzFile
	 * @param outputDir
	 * @throws IOException
	 */
	public static void extractTarGz(File tgzFile, String outputDir) throws IOException {
		TarArchiveInputStream tarFile = null;
		try {
			InputStream instream = new GZIPInputStream(new BufferedInputStream(new FileInputStream(tgzFile)));
			tarFile = new TarArchiveInputStream(instream, 2048);
			ensureDir(outputDir, null);
			TarArchiveEntry entry = null;
			while ((entry = tarFile.getNextTarEntry()) != null) {
				// Directory entries are only checked and created; file entries get their parent
				// directory created first, because an archive need not list directories before
				// their files.
				if (entry.isDirectory()) {
					resolveEntry(outputDir, entry.getName());
					ensureDir(outputDir, entry.getName());
					continue;
				}
				File diskEntryObj = resolveEntry(outputDir, entry.getName());
				ensureDir(diskEntryObj.getParent() + "/", null);
				OutputStream out = null;
				try {
					out = new FileOutputStream(diskEntryObj);
					byte[] buffer = new byte[2048];
					int bytesRead = 0;
					// read on the tar stream returns -1 at the end of the current entry, so this
					// loop copies exactly one file's bytes.
					while ((bytesRead = tarFile.read(buffer)) != -1) {
						out.write(buffer, 0, bytesRead);
					}
				} finally {
					if (out != null) {
						out.close();
					}
				}
			}
		} catch (IOException ex) {
			throw new IOException("解压归档文件出现异常", ex);
		} finally {
			if (tarFile != null) {
				try {
					tarFile.close();
				} catch (IOException ex) {
					throw new IOException("关闭tarFile出现异常", ex);
				}
			}
		}
	}

	/**
	 * 获取归档条目在解压目录下的文件,条目路径须位于解压目录之内
	 * @param outputDir
	 * @param entryName
	 * @return 条目对应的文件
	 * @throws IOException
	 */
	private static File resolveEntry(String outputDir, String entryName) throws IOException {
		String basePath = new File("" + outputDir + "/").getCanonicalPath();
		File target = new File("" + outputDir + "/" + entryName);
		String targetPath = target.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		// Compares canonical paths, so .. and symbolic links are resolved first: with outputDir
		// /data/x, entry ../y becomes /data/y and throws. The trailing separator on prefix stops
		// /data/xy from passing as inside /data/x.
		if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
			throw new IOException("归档条目路径超出解压目录: " + entryName);
		}
		return target;
	}

	/**
	 * 创建目录
	 * @param rootDirectory
	 * @param dirName
	 */
	public static void ensureDir(String rootDirectory, String dirName) {
		File fd = new File(rootDirectory);
		// A null or blank dirName means the root directory itself is created, along with any
		// missing parents.
		if (dirName != null && !dirName.trim().equals("")) {
			fd = new File(rootDirectory + "/" + dirName);
		}
		if (!fd.exists()) {
			fd.mkdirs();
		}
	}

}

/*
 * Zip helpers: unzip extracts an archive into a folder and refuses entries whose resolved path
 * leaves it; zipFolder writes a folder tree into a new archive through recursive addToZip, which
 * stops early when AppContext.backupState is 2; gzipCompress gzips a string in memory.
 */
package com.jalnorix.player.util;

import com.jalnorix.player.ui.AppContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
	/**
	 * 
	 * @param zipFilePath //ZIP文件地址
	 * @param decompressPath //解压后的ZIP文件存放路径
	 * @throws IOException
	 */
    public static void unzip(String zipFilePath, String decompressPath) throws IOException {
        File file;
        ZipInputStream inZip;
		inZip = new ZipInputStream(new FileInputStream(zipFilePath));
		ZipEntry zipEntry;
        String szName = "";
        // Each file entry's bytes are read from the zip stream right after getNextEntry, so the
        // copy must finish before the next entry is fetched.
        while ((zipEntry = inZip.getNextEntry()) != null) {
            szName = zipEntry.getName();
            if (zipEntry.isDirectory()) {
            	//获取部件的文件夹名
                szName = szName.substring(0, szName.length() - 1);
                file = resolveEntry(inZip, decompressPath, szName);
                file.mkdirs();
            } else {
            	file = resolveEntry(inZip, decompressPath, szName);
                //创建解压后的目录
                if(!file.getParentFile().exists()){
                	file.getParentFile().mkdirs();
                }
                //解压文件内容
                FileOutputStream out = new FileOutputStream(file);
                int len;
                byte[] buffer = new byte[1024];
                while ((len = inZip.read(buffer)) != -1) {
                    out.write(buffer,0,len);
                    out.flush();
                }
                out.close();
            }
        }
        inZip.close();
    }

    private static File resolveEntry(ZipInputStream inZip, String decompressPath, String name)
            throws IOException {
        File file = new File(decompressPath + File.separator + name);
        String basePath = new File(decompressPath + File.separator).getCanonicalPath();
        // The trailing separator keeps a sibling such as /data/out2 from passing as inside
        // /data/out.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        String targetPath = file.getCanonicalPath();
        // The target may be the base folder itself or anything below it; otherwise the zip stream
        // is closed here and the IOException ends unzip.
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            inZip.close();
            throw new IOException("Zip entry outside target directory: " + name);
        }
        return file;
    }
    
	/**
	 * Recursive. fname is relative to dirPath and becomes the entry name. A backupState of 2
	 * (backup cancelled) stops new entries and cuts off the current file mid-copy.
	 */
	private static void addToZip(String dirPath,String fname, ZipOutputStream out) 
		   throws IOException {
		  if (AppContext.backupState == 2 || out == null) return;
		  //创建文件对象
		  File file = new File(dirPath+fname);
		  if(file.isFile()){
		   //创建zip实体，并添加进压缩包,把目录文件作为顶目录添加进zip实体，然后逐级目录向下添加
		   ZipEntry zipEntry = new ZipEntry(fname);
		   FileInputStream fi = new FileInputStream(file);
		   try {
		   out.putNextEntry(zipEntry);
		   int count;
		   byte[] buffer = new byte[4096];//4k
		   while((count = fi.read(buffer)) != -1)
		   {
		       if (AppContext.backupState == 2) break;
		    out.write(buffer, 0, count);
		   }
		   out.closeEntry();
		   } finally {
		    fi.close();
		   }
		  } else {
		   //获取此文件对象的目录文件列表，如果此抽象目录文件为空
		   String[] dirlist = file.list();
		   // A null list, from an unreadable or missing path, adds nothing; an empty folder gets
		   // its own entry ending in the separator so it survives in the archive, while a
		   // non-empty folder is represented only through its children.
		   if(dirlist != null){
		    if(dirlist.length<=0){
		     //往zip实体中添加一个目录，目录路径为fname
		     out.putNextEntry(new ZipEntry(fname+File.separator));
		     out.closeEntry();
		    }
		    //压缩文件列表
		    for(int i=0;i<dirlist.length;i++)
		    {
		      //递归压缩此File对象的各个子目录
		     addToZip(dirPath,fname+File.separator+dirlist[i],out);
		    }
		   }
		  }
    }
    public static byte[] gzipCompress(String content) throws IOException{
    	// Null or empty input yields null rather than an empty gzip stream.
    	if(content == null || content.length() == 0){
			return null;
		}
    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
		GZIPOutputStream gos = new GZIPOutputStream(baos);
		// getBytes uses the platform default charset, so the stored bytes depend on the device's
		// encoding.
		gos.write(content.getBytes());
		gos.close();
		return baos.toByteArray();
    }
    
    public static void zipFolder(String srcFolder, String zipFilePath)throws IOException {
    	if (AppContext.backupState == 2) return;
    	// zipFilePath must contain a slash; the part before the last one is created as a folder,
    	// and a path without one makes substring throw.
    	int idx = zipFilePath.lastIndexOf("/");
    	String dzipFilePath = zipFilePath.substring(0, idx);
    	new File(dzipFilePath).mkdirs();
    	//创建zip
			ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFilePath));
		//创建文件
		File file = new File(srcFolder);
		//压缩
		addToZip(file.getParent()+File.separator, file.getName(), out);
		out.finish();
		out.close();
	}

}

/*
 * Reads single values from a properties file at a fixed path, loading the file again on every
 * getProperty call.
 */
package com.jalnorix.player.util;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class PropertiesReader {
	
	String path="";
	
	public PropertiesReader(String _path){
		this.path=_path;
	}
	
	public static PropertiesReader create(String path){
		return new PropertiesReader(path);
	}

	private Properties loadProperties() {
        Properties properties = new Properties();
        FileInputStream input = null;
        try {
            File file = new File(this.path);
            
            input = new FileInputStream(file);
            // Any failure, such as a missing file, is swallowed and leaves an empty or partly
            // filled Properties, so getProperty returns null for absent keys.
            properties.load(input);
        } catch (Exception e) {
            // ignore
        } finally {
            try {
                if (null != input) {
                	input.close();
                }
            } catch (Exception e) {
                // ignore
            }
        }
        return properties;
    }
 
	public String getProperty(String name) {
		Properties properties = loadProperties();
		return properties != null ? properties.getProperty(name) : null;
	}

}

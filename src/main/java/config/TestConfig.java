/*
 * Lazily loads a properties file at a fixed relative path into one shared instance and exposes its
 * vcd_dir entry. init creates and loads the instance only on the first call, and getVcdDir
 * dereferences it, so init must come first.
 */
package config;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

/**
 * Loads the test config file holding the path to the input vcd files.
 * 
 */
public class TestConfig {

	
	public static void init(){
		if (instance==null){
			instance = new TestConfig();
			instance.LoadProps();
		}
	}
	public static String getVcdDir(){
		return instance.propfile.getProperty(vcd_dir);
	}

	
	private static TestConfig instance = null;
	private static final String vcd_dir = "vcd_dir";
	private Properties propfile = null; 

	
	private TestConfig(){
	}
	
	
	public void LoadProps(){
		
		try {
			if (propfile==null){
				propfile = new Properties();
				
				// propfile is assigned before this open, so if the file is missing the error is
				// only printed and getVcdDir returns null from the empty Properties.
				FileInputStream in = new FileInputStream("./test/config/path.properties");
				try {
					propfile.load(in);
				} finally {
					in.close();
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}  
	}
	public static void main(String[] args){
		
		TestConfig pt = new TestConfig();
		pt.propfile = null;
		pt.LoadProps();
		
		String x = pt.propfile.getProperty(vcd_dir);
		System.out.println(x);
		
	}
	
	
	
	
	
}

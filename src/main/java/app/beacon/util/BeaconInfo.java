/*
 * Parses a Bluetooth LE advertisement into a beacon record holding address, major, minor, RSSI and
 * capture time, and turns lists of such records into a JSON array string. parseFromAdvertisement
 * fills a new record through its setters, and toJsonArray reads it back through the getters. The
 * device name is passed to setDeviceName but never stored.
 */
package app.beacon.util;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BeaconInfo implements Cloneable 
{
	public String bluetoothAddress;		//mac地址
	public int major;						//主编号
	public int minor;						//辅助编号
	public int rssi;						//信号强度
	public long time;						//时间戳
	
	@SuppressLint("NewApi")
	public static BeaconInfo parseFromAdvertisement(BluetoothDevice device, int rssi, byte[] rawBytes)
	{
        if (device == null)
        	return null;
        
        boolean isIBeacon = false;
        int startByte = 2;
        // Tries offsets 2 to 5 and stops at the first one where bytes startByte+2 and startByte+3
        // are 0x02 and 0x15; major and minor are then read relative to that offset, so rawBytes
        // must hold at least startByte+24 bytes or indexing throws.
        for (startByte = 2; startByte <= 5; startByte++) 
        {
            if (((int) rawBytes[startByte + 2] & 0xff) == 0x02
                    && ((int) rawBytes[startByte + 3] & 0xff) == 0x15) {
                isIBeacon = true;
                break;
            }
        }
        
        if (!isIBeacon)
        	return null;
        
        BeaconInfo beacon = new BeaconInfo();
        // 3. major(2bytes)
        int major = (rawBytes[startByte + 20] & 0xff) * 0x100 + (rawBytes[startByte + 21] & 0xff);
        beacon.setMajor(major);
        
        // 4. minor(2bytes)
        int minor = (rawBytes[startByte + 22] & 0xff) * 0x100 + (rawBytes[startByte + 23] & 0xff);
        beacon.setMinor(minor);
        
        beacon.setRssi(rssi);
        
        // 5. address
        beacon.setBluetoothAddress(device.getAddress().toUpperCase());
        beacon.setDeviceName(device.getName());

		// Capture time is wall-clock milliseconds, which toJsonArray later reduces to seconds.
		beacon.setTime(System.currentTimeMillis());
		return beacon;
	}
	
	public static String toJsonArray(List<BeaconInfo> beaconInfos)
	{
		// Null or empty input returns "[]" directly without building a JSONArray.
		if (beaconInfos == null || beaconInfos.size() == 0)
			return "[]";
		else
		{
			JSONArray ja = new JSONArray();
			
			for (BeaconInfo beaconInfo : beaconInfos)
			{
				JSONObject jsonObject = new JSONObject();
				try 
				{
					jsonObject.put("mac", beaconInfo.getBluetoothAddress());
					jsonObject.put("major", beaconInfo.getMajor());
					jsonObject.put("minor", beaconInfo.getMinor());
				
					jsonObject.put("rssi", beaconInfo.getRssi());
					// Integer division gives whole seconds, so 1500 ms is written as 1.
					jsonObject.put("time", beaconInfo.getTime() / 1000);
					ja.put(jsonObject);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			return ja.toString();
		}
	}
	
	public String getBluetoothAddress() 
	{
		return bluetoothAddress;
	}
	
	public void setMajor(int major) 
	{
		this.major = major;
	}
	
	public void setTime(long time) 
	{
		this.time = time;
	}
	
	public void setBluetoothAddress(String bluetoothAddress) 
	{
		this.bluetoothAddress = bluetoothAddress;
	}
	
	public int getMajor()
	{
		return major;
	}
	
	public void setMinor(int minor) 
	{
		this.minor = minor;
	}
	
	public int getMinor() 
	{
		return minor;
	}
	
	/**
	 * The argument is discarded, so records keep no device name.
	 */
	public void setDeviceName(String name)
	{
		// 设备名不保存
	}

	public void setRssi(int rssi) 
	{
		this.rssi = rssi;
	}
	
	@Override
	public Object clone() 
	{
		Object obj = null;
		try 
		{
			// Because the class implements Cloneable, this makes a shallow field-by-field copy;
			// the null branch only satisfies the checked exception.
			obj = super.clone();
		}	catch (CloneNotSupportedException e) 	{
			obj = null;
		}
		return obj;
	}
	
	public int getRssi() 
	{
		return rssi;
	}
	
	public long getTime() 
	{
		return time;
	}

	@Override
	public String toString() 
	{
		return "Beacon [major=" + major + ", minor=" + minor
				 + ", bluetoothAddress=" + bluetoothAddress
				 + ", rssi=" + rssi + ", time=" + time + "]";
	}
}

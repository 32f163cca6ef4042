/*
 * Turns accelerometer readings into shake events: attach fetches the sensor manager, start
 * registers for readings, stop unregisters, and release also drops the manager and listener.
 * Without attach, start and stop do nothing.
 */
package com.daltalor.ads;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reports a shake from the accelerometer to its listener between start and stop: an acceleration
 * over 2.5 g, at most once a second.
 */
public class ShakeDetector implements SensorEventListener {
	private static final float SHAKE_G = 2.5f;
	private static final long SHAKE_GAP = 1000;

	private SensorManager sensorManager;
	private ShakeListener listener;
	private long lastShake;

	public void attach(Context c) {
		sensorManager = (SensorManager) c.getSystemService(Context.SENSOR_SERVICE);
	}

	public void setListener(ShakeListener listener) {
		this.listener = listener;
	}

	public void start() {
		if (sensorManager != null) {
			Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
			sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
		}
	}

	public void stop() {
		if (sensorManager != null) {
			sensorManager.unregisterListener(this);
		}
	}

	public void release() {
		stop();
		sensorManager = null;
		listener = null;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0];
		float y = event.values[1];
		float z = event.values[2];
		// The length of the acceleration vector in units of gravity: a device at rest reads about
		// 1, and a reading of 30 m/s² gives about 3.06, which counts as a shake.
		double g = Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
		long now = System.currentTimeMillis();
		// lastShake starts at 0, so the first strong reading fires at once; after that, any
		// reading within 1000 ms of the last shake is dropped.
		if (g > SHAKE_G && now - lastShake > SHAKE_GAP && listener != null) {
			lastShake = now;
			listener.onShake();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}

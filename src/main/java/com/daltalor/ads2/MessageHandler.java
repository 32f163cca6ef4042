package com.daltalor.ads2;

import android.os.Handler;
import android.os.Message;

/**
 * Handler that ignores all messages it receives.
 *
 */
final class MessageHandler extends Handler {
	/**
	 * Every message is dropped, since the switch has only a default branch.
	 */
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		default:
			break;
		}
	}
}

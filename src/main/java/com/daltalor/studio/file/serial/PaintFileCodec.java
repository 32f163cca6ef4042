/*
 * Reads and writes a painting as a binary stream through DataInputStream and DataOutputStream: a
 * versioned header, a canvas block, then each stroke with its brush settings and points.
 * readDocument and writeDocument handle the three sections in the same order, and each reader must
 * mirror its writer field by field. readHeader stores fileVersion, which readCanvas then checks,
 * so the header must be read first. Writing always uses version 2 and stamps the current time.
 */
package com.daltalor.studio.file.serial;

import com.daltalor.studio.painter.BrushSettings;
import com.daltalor.studio.render.PaintDocument;
import com.daltalor.studio.stroke.PointF;
import com.daltalor.studio.stroke.Stroker;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * file header: 
 * file-version: int
 * header-length: int (12)
 * save-time: long
 * reserved : 10 ints
 * 
 * canvas info (versions 1 and 2): 
 * canvas width x height
 * canvas is tiled
 * canvas tile count
 * reserved: 16 ints
 * 
 *   stroke count
 *   for each stroke
 *     brush settings
 *     point count
 *     coords count
 *     each point
 *         
 */

public class PaintFileCodec {

	
	/**
	 * The version written by writeHeader; the header and canvas blocks are written only when it is
	 * 1 or 2.
	 */
	private int writeVersion = 2;
	/**
	 * The save time read from the header, in the milliseconds that System.currentTimeMillis gave
	 * when it was written.
	 */
	public long savedTime;

	/**
	 * The version read by readHeader; for any value other than 1 or 2, the rest of the header and
	 * the whole canvas block are skipped, so the stroke count is read straight after the version
	 * int.
	 */
	public int fileVersion;

	private String tag = "PaintFile";
	/**
	 * The number of strokes announced by the last readStrokes call.
	 */
	private int strokeCount;
	
	
	public PaintFileCodec() {
	}

	/**
	 * Field order must match writeBrushSettings exactly: seven ints, one float, one long and three
	 * booleans, so the record is 28 + 4 + 8 + 3 = 43 bytes.
	 */
	public void readBrushSettings(BrushSettings bs, DataInputStream in) throws IOException {
		bs.style = in.readInt();
		bs.size = in.readFloat();
		bs.alpha = in.readInt();
		bs.mode = in.readInt();
		bs.pressure = in.readInt();
		bs.color = in.readLong();
		bs.flow = in.readInt();
		bs.kaleidoMode = in.readInt();
		bs.usesPressure = in.readBoolean();
		bs.usesRotation = in.readBoolean();
		bs.animated = in.readBoolean();
		bs.spacing = in.readInt();
	}

	/**
	 * Written in the same order that readBrushSettings reads.
	 */
	public void writeBrushSettings(BrushSettings bs, DataOutputStream out)
			throws IOException {
		out.writeInt(bs.style);
		out.writeFloat(bs.size);
		out.writeInt(bs.alpha);
		out.writeInt(bs.mode);
		out.writeInt(bs.pressure);
		out.writeLong(bs.color);
		out.writeInt(bs.flow);
		out.writeInt(bs.kaleidoMode);
		out.writeBoolean(bs.usesPressure);
		out.writeBoolean(bs.usesRotation);
		out.writeBoolean(bs.animated);
		out.writeInt(bs.spacing);
	}

	/**
	 * Every point of a stroke is read with the same coordCount from the stroke record; when it is
	 * zero only x and y are read and p.coords is left as it was. Example: a coordCount of 3000
	 * starts with 1024 slots, grows to 2048, then is capped at 3000.
	 */
	public void readStrokePoint(PointF p, int coordCount, DataInputStream in)
			throws IOException {
		p.x = in.readFloat();
		p.y = in.readFloat();
		if (coordCount > 0) {
			// grow the array as values arrive so its size follows the data actually present
			float[] coords = new float[Math.min(coordCount, 1024)];
			for (int j = 0; j < coordCount; j++) {
				if (j == coords.length) {
					coords = Arrays.copyOf(coords,
							(int) Math.min((long) coords.length * 2, coordCount));
				}
				coords[j] = in.readFloat();
			}
			p.coords = coords;
		}
	}

	/**
	 * Writes x, y and every extra coordinate with no count of its own, so the reader relies on the
	 * per-stroke count matching this point's coords length.
	 */
	public void writeStrokePoint(PointF p, DataOutputStream out) throws IOException {
		out.writeFloat(p.x);
		out.writeFloat(p.y);
		if (p.coords != null) {
			for (int j = 0; j < p.coords.length; j++) {
				out.writeFloat(p.coords[j]);
			}
		}
	}

	/**
	 * Stroke layout is brush settings, point count, a coordinate count shared by all points, then
	 * the points; a stroke of 5 points with 2 coords each takes 43 + 8 + 5 × 16 = 131 bytes.
	 */
	public void readStroke(Stroker stroke, DataInputStream in) throws IOException {
		BrushSettings bs = new BrushSettings();
		readBrushSettings(bs, in);
		stroke.state = bs;

		int pointSize = in.readInt();
		int coordCount = in.readInt();

		for (int i = 0; i < pointSize; i++) {
			PointF p = new PointF();
			readStrokePoint(p, coordCount, in);
			stroke.points.add(p);
		}

	}

	/**
	 * The stroke must hold at least one point, since the coordinate count is taken from the first
	 * point and written once for all of them.
	 */
	public void writeStroke(Stroker stroke, DataOutputStream out) throws IOException {
		writeBrushSettings(stroke.state, out);
		// points
		out.writeInt(stroke.points.size());
		// coords
		float[] coords = stroke.points.get(0).coords;
		int coordCount = coords == null ? 0 : coords.length;
		out.writeInt(coordCount);

		for (PointF p : stroke.points) {
			writeStrokePoint(p, out);
		}
	}

	
	public void readDocument(PaintDocument boardDoc, DataInputStream in)
			throws IOException {
		readHeader(in);
		readCanvas(boardDoc, in);
		readStrokes(boardDoc, in);
	}

	public void writeDocument(PaintDocument boardDoc, DataOutputStream out)
			throws IOException {
		writeHeader(out);
		writeCanvas(boardDoc, out);
		writeStrokes(boardDoc, out);
	}

	protected void log(String tag, String msg) {
	}

	/**
	 * After the version, versions 1 and 2 hold a header-length int that is read and discarded,
	 * then the save time, then ten reserved ints counted by indices 2 to 11.
	 */
	public void readHeader(DataInputStream in) throws IOException {
		fileVersion = in.readInt();
		log(tag, "file version " + fileVersion);

		if (fileVersion == 1 || fileVersion == 2) {
			in.readInt(); // header length
			savedTime = in.readLong();
			for (int i = 2; i < 12; i++) {
				in.readInt(); // reserved
			}
		}
	}
	public void writeHeader(DataOutputStream out) throws IOException {
		// write
		out.writeInt(writeVersion);
		if (writeVersion == 1 || writeVersion == 2) {
			out.writeInt(12); // header length
			out.writeLong(System.currentTimeMillis()); // 2 ints
			for (int i = 2; i < 12; i++) {
				out.writeInt(0); // reserved
			}
		}
	}

	/**
	 * The canvas block holds width, height, the tiled flag and the tile count, then 16 reserved
	 * ints counted by indices 4 to 19.
	 */
	public void readCanvas(PaintDocument boardDoc, DataInputStream in) throws IOException {

		if (fileVersion == 1 || fileVersion == 2) {
			boardDoc.canvasWidth = in.readInt();
			boardDoc.canvasHeight = in.readInt();
			boardDoc.setTiled(in.readBoolean());
			boardDoc.setTileCount(in.readInt());
			for (int i = 4; i < 20; i++) {
				in.readInt(); // 16 reserved
			}
		}

	}
	public void writeCanvas(PaintDocument boardDoc, DataOutputStream out) throws IOException {

		if (writeVersion == 1 || writeVersion == 2) {
			out.writeInt(boardDoc.canvasWidth);
			out.writeInt(boardDoc.canvasHeight);
			out.writeBoolean(boardDoc.isTiled());
			out.writeInt(boardDoc.getTileCount());

			for (int i = 4; i < 20; i++) {
				out.writeInt(0); // 16 reserved
			}
		}

	}
	public void readStrokes(PaintDocument boardDoc, DataInputStream in)
			throws IOException {
		strokeCount = in.readInt();
		for (int i = 0; i < strokeCount; i++) {
			Stroker stroke = new Stroker();
			readStroke(stroke, in);
			boardDoc.addStroke(stroke);
			// The document's kaleidoMode ends as that of the last stroke read, and it is left
			// unchanged when the count is 0.
			boardDoc.kaleidoMode = stroke.state.kaleidoMode;
		}

	}
	public void writeStrokes(PaintDocument boardDoc, DataOutputStream out) throws IOException {
		// The count comes from getStrokeCount while the loop walks getStrokes, so the two must
		// agree for the reader to stay in step.
		out.writeInt(boardDoc.getStrokeCount());
		for (Stroker stroke : boardDoc.getStrokes()) {
			writeStroke(stroke, out);
		}

	}


}

package com.daltalor.studio.render;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Message;
import android.view.SurfaceHolder;

import com.daltalor.studio.painter.Painter;
import com.daltalor.studio.stroke.PointF;
import com.daltalor.studio.stroke.Stroker;

import java.util.ArrayList;

/**
 * Replays every stroke in the owner's history into the backing layer, repainting only the changed
 * screen area after each batch of points. Progress goes out as message 238, and message 255 always
 * follows at the end.
 */
public class RenderThread implements Runnable {
	
	private Canvas canvas;					// current dirty canvas
	final PaintDocument owner;
	private SurfaceHolder holder;

	
	public RenderThread(PaintDocument _owner, SurfaceHolder _holder){	
		owner = _owner;
		holder = _holder;
	}
	
	public void run(){
		
		Message msg = null;

		//
		// Re-render the document from the existing history.
		// Message 238 reports progress, message 255 reports the end of the operation.
		// Render states: 1 running, 2 paused, 4 cancelled / finished.
		//
		try {

			// One Message is reused for every progress report. dispatchMessage runs the handler on
			// this thread before returning.
			msg = Message.obtain();
			try {
				msg.what = 238;
				msg.arg1 = 0;
				owner.handler.dispatchMessage(msg);	
			} catch (Exception e) {	
				e.printStackTrace();
			}
			
	    	Rect strokeDirty = new Rect();
	    	Rect dirty = new Rect();
	    	Rect clip = new Rect();
	    	
	    	owner.rendering = true;

			owner.viewBounds.set(0, 0, owner.bitmapWidth, owner.bitmapHeight);
	    	owner.refreshLayer(owner.backingLayer, owner.bitmapBounds);
	    	owner.refreshLayer(owner.accumulator, owner.bitmapBounds);

	    	owner.resetLayer(owner.backingLayer);
	    	
			// clear the canvas and redraw the backing layer

			canvas = holder.lockCanvas(null);
			
			try {
			if (canvas != null) {
				
				// clear and set the matrix
				canvas.drawARGB(255, 0, 0, 0);
				canvas.setMatrix(owner.viewMatrix);
    			
				// redraw backing bitmap into the display
				owner.drawToCanvas(canvas, owner.bitmapBounds, true);	
			} 					
			} catch (Exception e) {
				e.printStackTrace();	
			}
			if (canvas != null) {
				holder.unlockCanvasAndPost(canvas);
			}
						
			// nothing to replay without strokes
		
			int count = owner.strokeHistory.size();			
			if (count == 0) {
				return;
			}

	    	// copy the strokes and reset the original stroker state
			
	    	ArrayList<Stroker> strokes = new ArrayList<Stroker>();
	    	
	    	int acc = 0;
	    	// Denominator for progress. For example, 150 points flushed out of 600 gives 150 * 100
	    	// / 600 = 25.
	    	int points = owner.getTotalPointCount();
	    	int total = 0;
	    	
	    	for (int i = 0; i < count; i++) {

	    		Stroker source = owner.strokeHistory.get(i);
	    		Stroker stroker = new Stroker();
    			strokes.add(stroker);

	    		Painter painter = Painter.create(source.getSize(), owner.brushObserver);
	    		painter.applyStyle(owner.brushStyle);
	    		if (owner.brushObserver != null) 
	    			owner.brushObserver.onBrushCreated(painter);
	    		stroker.setBrush(painter);
	    		painter.setScale(owner.brushScale);
				// Every replay brush shares this same list of copied strokers.
				painter.strokeList = strokes;
	    		painter.setTransform(source.state.transform, owner.bitmapWidth, owner.bitmapHeight);
	
				// The first point only starts the stroke, so the loop below begins at index 1.
				// Each stored stroke must hold at least one point.
				PointF p = source.points.get(0);
				source.state.applyTo(painter);
				painter.setDrawingMode(owner.drawingMode);
				painter.prepare();

				Rect rect = null;

				// update frame for the new stroke

				stroker.startStroke(p, true);
				owner.setCurrentBrush(painter);

	    		for (int j = 1; j < source.points.size(); j++) {

	    			p = source.points.get(j);
	    			painter.addCoords(p.coords);
	    			
	    			if (j < source.points.size()-1) {
	    				
	    				// background render from first point to previous point
	    				
	    				if (painter.fastRender && acc < owner.pointsPerFrame) {
	    					rect = owner.renderPointFast(owner.backingLayer, stroker, painter, p, true, true);
	    				} else {
	    					rect = owner.renderPoint(owner.backingLayer, stroker, painter, p, true, true);
	    				}
	    				
	    			 } else {
	    				 				    				
	    				// background render at last point and merge the stroke into the backing bitmap
	    				
	    				rect = owner.renderPoint(owner.backingLayer, stroker, painter, p, true, false);
	    				owner.mergeStroke(owner.backingLayer, stroker);
	    				owner.refreshLayer(owner.accumulator, stroker.bounds);
	    				
	    			}

	    			// mark affected areas and update display canvas
	    			
	    			clip.set(rect);
	    			clip.intersect(owner.bitmapBounds);	    			
	    			strokeDirty.union(clip);
	    			acc++;

	    			// Flushes after pointsPerFrame + 1 points, or at the end of a stroke. With
	    			// pointsPerFrame 10, the display updates every 11 points.
	    			if (acc > owner.pointsPerFrame || j == source.points.size()-1) {	    				    				
	    				
		    			strokeDirty.intersect(owner.bitmapBounds);		    			
		    			// strokeDirty is in bitmap coordinates. dirty is its screen mapping, and
		    			// only that area is locked.
		    			owner.mapToScreen(strokeDirty, dirty);
		    			owner.invalidateRegion(strokeDirty, 3);
		    			
						canvas = holder.lockCanvas(dirty);	
						if (canvas != null) {	
							try {
								canvas.save();
								canvas.setMatrix(owner.viewMatrix);
								owner.drawToCanvas(canvas, strokeDirty, true);	
								canvas.restore();
							} catch (Exception e) {
								e.printStackTrace();
							} finally {
								holder.unlockCanvasAndPost(canvas);
							}
						}
						// Both are emptied so the next union starts from the next batch's first
						// rectangle.
						strokeDirty.setEmpty();
						dirty.setEmpty();
						
						total = total + acc;
						
		    			// update progress bar

		    			int progress = total * 100 / points;
		    			    						
						msg.what = 238;
						msg.arg1 = progress;
						owner.handler.dispatchMessage(msg);	
							
						acc = 0;
						
						
						// Short pause after each flush before replay continues.
						try {Thread.sleep(20);} catch (InterruptedException e1) {
							e1.printStackTrace();
						}
						
	    			}
	    			
	    			// when the stroke is complete (merged above), recalculate optimization parameters
	    			
	    			if (j == source.points.size()-1) {
		    			owner.updateRenderParameters();
		    			stroker.clear();
	    			}

		    		// wait while paused; on cancel redraw the display and terminate
	    			
					while (owner.renderState != 1) {			
						if (owner.renderState == 4) {
							canvas = holder.lockCanvas(null);
							owner.modified = false;
			    			owner.refreshLayer(owner.accumulator, owner.bitmapBounds);
			    			
							if (canvas != null) {
								try {
									canvas.setMatrix(owner.viewMatrix);
									owner.drawToCanvas(canvas, owner.bitmapBounds, false);	
								} catch (Exception e) {
									e.printStackTrace();
								} finally {
									holder.unlockCanvasAndPost(canvas);
								}				
							}
							
							return;
						} else if (owner.renderState == 2) { 
							try {
								Thread.sleep(50);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					}
     			}	    		
	    		
	    	}

			// progress bar completed - terminates the operation		
			
			msg.what = 238;
			msg.arg1 = 100;
			owner.handler.dispatchMessage(msg);	
			
		} catch (IllegalArgumentException e) {
			e.printStackTrace();	
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs on every exit, including the empty-history return, a cancel and exceptions.
			// sendEmptyMessage queues 255 rather than dispatching it inline.
			owner.renderState = 4;
			owner.handler.sendEmptyMessage(255);
		}
	}				
}

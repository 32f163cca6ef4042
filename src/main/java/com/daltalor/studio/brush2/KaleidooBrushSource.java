/*
 * Cycles through a fixed table of twelve brush style ids and prepares a Painter for a style,
 * setting full alpha and flow and a size range picked per style.
 */
package com.daltalor.studio.brush2;

import com.daltalor.studio.brush.Brush;
import com.daltalor.studio.painter.Painter;

public class KaleidooBrushSource extends Brush {


	@Override
	public int nextBrushStyle() {
		// Returns the current entry, then advances and wraps; with styleIndex 11 it returns 624
		// and resets to 0.
		int id = this.styleIndex;
		this.styleIndex += 1;
		if(this.styleIndex >= brushIds.length) {
			this.styleIndex = 0;
		}
		return brushIds[id];
	}
	@Override
	public void setup(Painter paint) {
		paint.alpha = 255;
		paint.flow = 255;
		float maxSize = 14;
		float minSize = 2;
		if(paint.style == 53) {
			maxSize = 10;
			minSize = 4;
			
		}
		// This check runs before the chain below, so styles of 512 and up get 38 and 12 unless a
		// later branch overrides them, while 53 keeps 10 and 4 because no later branch matches it.
		if(paint.style >= 512) {
			maxSize = 38;
			minSize = 12;
		}
		if(paint.style == 39) {
			
		}
		else if(paint.style == 129) {
			maxSize = 9;
			minSize = 4;
		}
		else if(paint.style == 656 || paint.style == 40  || paint.style == 51  || paint.style == 784 ||
				paint.style == 81 || paint.style == 512 || paint.style == 528 || paint.style == 624) {
			
		}
		else if(paint.style == 96) {
			maxSize = 11;
			minSize = 4;
		}
		else if(paint.style == 112) {
			maxSize = 25;
			minSize = 20;
		}
		// With a sizeScale of 1, the default range of 2 to 14 becomes 1 to 10 after dividing by
		// 1.33 and truncating.
		paint.setSize((int)(minSize * sizeScale / 1.33f), (int)(maxSize * sizeScale / 1.33f));
		
	}
    @Override
    public boolean usesPressure() { return true; }
    @Override
    public boolean usesRotation() { return false; }
    @Override
    public boolean isAnimated(){return false;}
    @Override
    public int getSpacing() { return 6; }
    
    private static final int[] brushIds = {
		656, 40, 53, 51, 
		784, 129, 39, 81, 
		512, 96, 528, 624
	};
}

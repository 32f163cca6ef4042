package com.daltalor.studio.brush2;

import com.daltalor.studio.brush.Brush;
import com.daltalor.studio.painter.Painter;

public class KaleidooBrushSource extends Brush {


	@Override
	public int getRadius() {
		int id = this.strokeIndex;
		this.strokeIndex += 1;
		if(this.strokeIndex >= brushIds.length) {
			this.strokeIndex = 0;
		}
		return brushIds[id];
	}
	@Override
	public void setup(Painter paint) {
		paint.alpha = 255;
		paint.flow = 255;
		float type1Size = 14;
		float type2Size = 2;
		if(paint.style == 53) {
			type1Size = 10;
			type2Size = 4;
			
		}
		if(paint.style >= 512) {
			type1Size = 38;
			type2Size = 12;
		}
		if(paint.style == 39) {
			
		}
		else if(paint.style == 129) {
			type1Size = 9;
			type2Size = 4;
		}
		else if(paint.style == 656 || paint.style == 40  || paint.style == 51  || paint.style == 784 ||
				paint.style == 81 || paint.style == 512 || paint.style == 528 || paint.style == 624) {
			
		}
		else if(paint.style == 96) {
			type1Size = 11;
			type2Size = 4;
		}
		else if(paint.style == 112) {
			type1Size = 25;
			type2Size = 20;
		}
		paint.setSize((int)(type2Size * opacity / 1.33f), (int)(type1Size * opacity / 1.33f));
		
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

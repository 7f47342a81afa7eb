/*
 * Draws a vertical value axis (labels, axis line and horizontal grid lines) on the left or right
 * edge of the viewport's content rectangle. computeLabelPositions fills one shared buffer with
 * each entry's value in its y slot, passes it to transformer.pointsToPixels and returns it, and
 * both drawLabels and drawGridLines read y positions from it. axis.decimals picks the edge: 1 is
 * left, anything else is right. axis.granularity == 1 puts labels outside that edge; other values
 * put them inside. Each draw method returns early unless axis.enabled and its own part flag are
 * set.
 */
package chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;

import app.chart.ChartUtils;
import app.chart.ChartViewport;
import app.chart.axis.PaddedAxis;
import app.config.CheckConfig;

public class AxisRenderer2 extends AxisRenderer {

    public final Path gridPath = new Path();
    public final RectF clipRect = new RectF();
    
    /**
     * Reused interleaved x,y buffer; computeLabelPositions replaces it only when its length is not
     * entryCount * 2.
     */
    public float[] labelPositions = new float[2];
    public final Path dataPath = new Path();
    /**
     * Scratch point for updateDataPath, zeroed on each call that finds limit lines.
     */
    public final float[] origin = new float[2];
    
    public final PaddedAxis axis2;
    
	public AxisRenderer2(ChartViewport viewport, PaddedAxis axis, CheckConfig transformer) {
		super(viewport, transformer, axis);
		// allocations whose results are not kept
		new Path();
		new RectF();
		new RectF();
		this.axis2 = axis;
		
		// With a null viewport, no label text styling is applied here.
		if (viewport != null) {
			
			fillPaint.setColor(Color.BLACK);
			fillPaint.setTextSize(ChartUtils.dpToPx(10f));
			
			Paint gridPaint = new Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
			gridPaint.setColor(Color.GRAY);
			gridPaint.setStrokeWidth(1f);
			gridPaint.setStyle(Style.STROKE);
			
		}
	}
	
	/**
	 * Draws the label texts at the given x-position
	 */
	
	public void drawLabelTexts(Canvas canvas, float align, float[] positions, float startTextYoffset) {
		
        // With inverted2 false, the first entry (index 0) gets no label.
        int startIndex = !axis2.inverted2 ? 1 : 0;
        // With scaled false, the last entry gets no label; e.g. entryCount 5 and inverted2 false
        // draws indices 1 to 3.
        final int endIndex = axis2.scaled ? axis2.entryCount : axis2.entryCount - 1;
        
        for (int i = startIndex; i < endIndex; ++i) {
        	// An index outside entries draws an empty string instead of throwing.
        	String text =  (i >= 0 && i < axis2.entries.length) ? axis2.getValueFormatter().getFormattedValue(axis2.entries[i]) : "";
            
        	// Only the y slot of each pair is read; the x comes from the caller through align.
        	canvas.drawText(text, align, positions[i * 2 + 1] + startTextYoffset, fillPaint);
        }
	}
	
	/**
	 * Needs axis2.entries to hold at least entryCount values. Only y slots are written; e.g.
	 * entryCount 3 gives 6 floats, with entries 0..2 at indices 1, 3 and 5.
	 */
	public final float[] computeLabelPositions() {
	
		if (labelPositions.length != (axis2.entryCount * 2))
			labelPositions = new float[axis2.entryCount * 2];
	
		final float[] positions = labelPositions;
		
		for (int i = 0; i < positions.length; i += 2) {
	        // only fill y values, x values are not needed for y-labels
	        positions[i + 1] = axis2.entries[i / 2];
    	}
	
		// The same array is returned, so callers share the buffer and a later call overwrites it.
		transformer.pointsToPixels(positions);
		
		return positions;
	}
	
	/**
	 * Draws the labels beside the left or right edge of the content area
	 */
	
	public void drawLabels(Canvas canvas) {
		
		ChartViewport mViewPortHandler = (ChartViewport) viewport;
		final PaddedAxis axis = this.axis2;
		
		// Label positions are computed only after this gate, so a disabled axis does no work.
		if (!axis.enabled || !axis.drawLabels)
			return;
		
		final float[] pts = computeLabelPositions();
	        
		Paint fillPaint = this.fillPaint;
		fillPaint.setTypeface(null);
		fillPaint.setTextSize(axis2.textSize);
		fillPaint.setColor(axis2.textColor);
	
		float xoffset = axis.xOffset;
		// Adds two fifths of the height of "A" to the y position; e.g. a 10 px height and yOffset
		// 0 gives 4 px.
		float yoffset = ChartUtils.calcTextHeight(fillPaint, "A") / 2.5f + axis.yOffset;
	
        float x;
        
        // Left edge with granularity 1: right-aligned text ending xoffset left of the content
        // area. Otherwise left-aligned text xoffset inside it. The right edge mirrors this.
        if (axis.decimals == 1) {
            if (axis.granularity == 1) {
                fillPaint.setTextAlign(Align.RIGHT);
                x = mViewPortHandler.contentRect.left - xoffset;
            } else {
                fillPaint.setTextAlign(Align.LEFT);
                x = mViewPortHandler.contentRect.left + xoffset;
            }
        } else  {
            if (axis.granularity == 1) {
                fillPaint.setTextAlign(Align.LEFT);
                x = mViewPortHandler.contentRect.right + xoffset;
            } else {
                fillPaint.setTextAlign(Align.RIGHT);
                x = (mViewPortHandler.contentRect.right - xoffset);
            }
        }

		this.drawLabelTexts(canvas, x, pts, yoffset);
	}
	
	public final void drawAxisLine(Canvas canvas) {
		
		ChartViewport mViewPortHandler = (ChartViewport) viewport;
		final PaddedAxis axis = this.axis2;
        
		if (!axis.enabled || !axis.drawAxisLine)
			return;
		
        final int orientation;
        orientation = axis.decimals;
        
        Paint linePaint = this.axisLinePaint;
        linePaint.setColor(axis.axisColor);
        linePaint.setStrokeWidth(axis.axisWidth);
        
        // Same decimals == 1 rule as drawLabels, so the line sits on the edge the labels use.
        if (orientation == 1) {
            canvas.drawLine(mViewPortHandler.contentRect.left, mViewPortHandler.contentRect.top, mViewPortHandler.contentRect.left, mViewPortHandler.contentRect.bottom, linePaint);
           	
        } else {
            canvas.drawLine(mViewPortHandler.contentRect.right, mViewPortHandler.contentRect.top, mViewPortHandler.contentRect.right, mViewPortHandler.contentRect.bottom, linePaint);
        }
        
	}
	
	/**
	 * Draws the horizontal grid lines, clipped to the content area.
	 */
	
	public void drawGridLines(Canvas c) {
		
		ChartViewport mViewPortHandler = (ChartViewport) viewport;
		final PaddedAxis axis = this.axis2;
		
		if (!axis.enabled || !axis.drawGridLines)
			return;
		
        // The save count lets restoreToCount undo the clip below even if other saves are stacked.
        int clipRestoreCount = c.save();
       
    	clipRect.set(mViewPortHandler.contentRect);
    	// A negative vertical inset grows the clip by baseAxis.gridWidth above and below, so lines
    	// lying on the top or bottom edge are not cut to half their stroke.
    	clipRect.inset(0.f, -baseAxis.gridWidth);
    	
        c.clipRect(clipRect);
        
    	final float[] positions = computeLabelPositions();
	        
		Paint gridPaint = this.gridPaint;
	
		gridPaint.setColor(axis.gridColor);
		gridPaint.setStrokeWidth(axis.gridWidth);
		gridPaint.setPathEffect(axis.gridDash);
	
		// Each grid line is drawn as its own path and the path is reset after each one, so no line
		// is stroked twice.
		Path gridLinePath = this.gridPath;
		gridLinePath.reset();
	
		// draw the horizontal grid
	    for (int i = 0; i < positions.length; i += 2) {
	                
	        gridLinePath.moveTo(mViewPortHandler.contentRect.left, positions[i + 1]);
	        gridLinePath.lineTo(mViewPortHandler.contentRect.right, positions[i + 1]);
	               
	        c.drawPath(gridLinePath, gridPaint);
	        gridLinePath.reset();
	    }
	    
        c.restoreToCount(clipRestoreCount);
	}
	
	/**
	 * Returns at once when limitLines is null or empty, leaving dataPath and origin untouched.
	 */
	public final void updateDataPath() {
		
		final ArrayList limitLines = axis2.limitLines;
		
		if (limitLines == null || limitLines.size() <= 0)
			return;
		
		final float[] origin = this.origin;
		origin[0] = 0f;
		origin[1] = 0f;
		
		Path path = dataPath;
		path.reset();
		
		if (limitLines.size() > 0) {
			
			// the entries cannot be cast to the expected type
			limitLines.get(0).getClass();
			throw new ClassCastException();
			
		}   
		
	}
}

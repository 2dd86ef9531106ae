// Stand-in for AChartEngine, which no registry serves here (see README): a view that draws the line
// chart of its dataset, with axes over the renderer's ranges, grid, labels, titles and a legend.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.text.DecimalFormat;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class GraphicalView extends View {
	/**
	 * AChartEngine's GraphicalView is built from a chart object, so this field exists only in this
	 * stub.
	 */
	private final XYMultipleSeriesDataset dataset;
	private final XYMultipleSeriesRenderer renderer;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final DecimalFormat format = new DecimalFormat("0.##");

	/**
	 * Package-private and taking dataset and renderer, unlike AChartEngine's public constructor,
	 * which takes a chart.
	 */
	GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
		super(context);
		this.dataset = dataset;
		this.renderer = renderer;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float text = 12 * getResources().getDisplayMetrics().density;
		float left = 4 * text, top = 2.5f * text, right = getWidth() - text;
		float bottom = getHeight() - 4 * text;
		double xMin = renderer.getXAxisMin(), xMax = renderer.getXAxisMax();
		double yMin = renderer.getYAxisMin(), yMax = renderer.getYAxisMax();
		canvas.drawColor(Color.BLACK);
		paint.setTextSize(text);
		paint.setStyle(Paint.Style.FILL);

		paint.setColor(renderer.getLabelsColor());
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(renderer.getChartTitle(), getWidth() / 2f, 1.5f * text, paint);
		canvas.drawText(renderer.getXTitle(), (left + right) / 2, bottom + 2.2f * text, paint);
		canvas.save();
		canvas.rotate(-90, text, (top + bottom) / 2);
		canvas.drawText(renderer.getYTitle(), text, (top + bottom) / 2, paint);
		canvas.restore();

		int xLabels = renderer.getXLabels();
		for (int i = 0; i <= xLabels; i++) {
			float x = left + (right - left) * i / xLabels;
			if (renderer.isShowGrid()) {
				paint.setColor(Color.DKGRAY);
				canvas.drawLine(x, top, x, bottom, paint);
			}
			paint.setColor(renderer.getLabelsColor());
			paint.setTextAlign(renderer.getXLabelsAlign());
			canvas.drawText(format.format(xMin + (xMax - xMin) * i / xLabels), x, bottom + text, paint);
		}
		int yLabels = renderer.getYLabels();
		for (int i = 0; i <= yLabels; i++) {
			float y = bottom - (bottom - top) * i / yLabels;
			if (renderer.isShowGrid()) {
				paint.setColor(Color.DKGRAY);
				canvas.drawLine(left, y, right, y, paint);
			}
			paint.setColor(renderer.getLabelsColor());
			paint.setTextAlign(renderer.getYLabelsAlign());
			canvas.drawText(format.format(yMin + (yMax - yMin) * i / yLabels), left - text / 4, y, paint);
		}
		paint.setColor(renderer.getAxesColor());
		canvas.drawLine(left, bottom, right, bottom, paint);
		canvas.drawLine(left, top, left, bottom, paint);

		paint.setTextAlign(Paint.Align.LEFT);
		float legend = text / 2;
		for (int s = 0; s < dataset.getSeriesCount(); s++) {
			XYSeries series = dataset.getSeriesAt(s);
			XYSeriesRenderer seriesRenderer = renderer.getSeriesRendererAt(s);
			paint.setColor(seriesRenderer.getColor());
			drawPoint(canvas, seriesRenderer, legend + text / 2, getHeight() - text / 2);
			canvas.drawText(series.getTitle(), legend + text * 1.2f, getHeight() - text / 4, paint);
			legend += paint.measureText(series.getTitle()) + 2 * text;

			canvas.save();
			canvas.clipRect(left, top, right, bottom);
			float lastX = 0, lastY = 0;
			for (int k = 0; k < series.getItemCount(); k++) {
				float x = left + (float) ((series.getX(k) - xMin) / (xMax - xMin)) * (right - left);
				float y = bottom - (float) ((series.getY(k) - yMin) / (yMax - yMin)) * (bottom - top);
				if (k > 0) {
					canvas.drawLine(lastX, lastY, x, y, paint);
				}
				drawPoint(canvas, seriesRenderer, x, y);
				lastX = x;
				lastY = y;
			}
			canvas.restore();
		}
	}

	private void drawPoint(Canvas canvas, XYSeriesRenderer seriesRenderer, float x, float y) {
		float size = 3 * getResources().getDisplayMetrics().density;
		paint.setStyle(seriesRenderer.isFillPoints() ? Paint.Style.FILL : Paint.Style.STROKE);
		switch (seriesRenderer.getPointStyle()) {
		case CIRCLE:
			canvas.drawCircle(x, y, size, paint);
			break;
		case DIAMOND:
			Path path = new Path();
			path.moveTo(x, y - size);
			path.lineTo(x + size, y);
			path.lineTo(x, y + size);
			path.lineTo(x - size, y);
			path.close();
			canvas.drawPath(path, paint);
			break;
		default:
			canvas.drawPoint(x, y, paint);
		}
		paint.setStyle(Paint.Style.FILL);
	}
}

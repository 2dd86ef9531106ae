// Stand-in for AChartEngine, which no registry serves here (see README): the marker styles the app uses.
package org.achartengine.chart;

/**
 * Only three of AChartEngine's styles; the library also has X, SQUARE and TRIANGLE.
 */
public enum PointStyle {
	CIRCLE, DIAMOND, POINT
}

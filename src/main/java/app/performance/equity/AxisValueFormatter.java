/*
 * Formats chart axis values in one of three modes, fixed by which constructor ran. In mode 0,
 * value is read as hours since the epoch and formatted for the DataModel's period. In mode 1,
 * value is read as a fraction of the chart's time span and printed as a short time. In mode 2,
 * value is printed with a DecimalFormat built by setDecimals.
 */
package app.performance.equity;

import com.miralio.performance.presentation.summary.graphs.equity.views.fragments.EquityFragment;
import com.miralio.features.cymenex.presentation.summary.chart.views.widgets.VellaToLineChart;
import com.github.mikephil.charting.formatter.ValueFormatter;

import app.stats.model.DataModel;
import com.miralio.features.performance.impl.presentation.common.views.utils.PerformanceUtilsKt;
import app.theme5.Formatters;

import java.text.DecimalFormat;
import java.util.Date;

public final class AxisValueFormatter extends ValueFormatter {
    public final int type;
    /**
     * Holds a DataModel, a VellaToLineChart or a DecimalFormat. getFormattedValue casts it
     * according to type.
     */
    public Object value;

    public AxisValueFormatter(EquityFragment equityFragment, DataModel dataModel) {
        this.type = 0;
        this.value = dataModel;
    }

    @Override
    public final String getFormattedValue(float f) {
        switch (this.type) {
            case 0:
                // f is taken as hours and its sign is dropped. For example, f = -2.5 becomes 2.5 ×
                // 3,600,000 = 9,000,000 ms. The product is a float, so large values lose
                // precision.
                Date date = new Date((long) (Math.abs(f) * 3600000));
                DataModel dataModel = (DataModel) this.value;
                return PerformanceUtilsKt.toAxisFormat(dataModel.getPeriod(), date);
            case 1:
                VellaToLineChart vellaToLineChart = (VellaToLineChart) this.value;
                // Linear interpolation over the chart span. With start 1000, end 5000 and f =
                // 0.25, the result is 1000 + 4000 × 0.25 = 2000 ms.
                return Formatters.INSTANCE.formatShortTime(new Date((long) (((vellaToLineChart.getEndTime() - vellaToLineChart.getStartTime()) * f) + vellaToLineChart.getStartTime())));
            default:
                return ((DecimalFormat) this.value).format(f);
        }
    }

    public AxisValueFormatter(VellaToLineChart vellaToLineChart) {
        this.type = 1;
        this.value = vellaToLineChart;
    }

    public AxisValueFormatter(int digit) {
        this.type = 2;
        setDecimals(digit);
    }

    /**
     * Builds a grouped integer pattern with a fixed number of fraction digits. For example, 2
     * gives "###,###,###,##0.00", while 0 or a negative value adds no decimal point, so values are
     * rounded to whole numbers.
     */
    public void setDecimals(int decimals) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < decimals; i++) {
            if (i == 0) {
                stringBuffer.append(".");
            }
            stringBuffer.append("0");
        }
        this.value = new DecimalFormat("###,###,###,##0" + stringBuffer.toString());
    }
}

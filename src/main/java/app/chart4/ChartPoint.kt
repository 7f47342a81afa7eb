package app.chart4

import com.miralio.terminal.connection.model.Candle

// Точка графика: свеча, значение y и текст подписи
data class ChartPoint(val candle: Candle, val y: Double, val text: String)

package com.cp.royalgroup.activity

/**
 * The market list of PannelChartActivity, opening each market's jodi chart instead.
 */
class JodiChartActivity : PannelChartActivity() {
    /**
     * ChartActivity reads "1" as the jodi chart.
     */
    override val from = "1"
    override val heading = "Jodi Chart"
}

/*
 * Lists the markets that have charts and opens one on tap. onCreate sets the title from heading,
 * observes the chart list LiveData and requests the list. A successful reply builds a new
 * ChartListAdapter whose click lambda sends the market id, name and this class's from to
 * ChartActivity. Subclasses override only from and heading, so the same list can lead to a
 * different chart type.
 */
package com.cp.royalgroup.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cp.royalgroup.R
import com.cp.royalgroup.databinding.ActivityPannelChartBinding
import com.cp.royalgroup.databinding.RowPannelChartBinding
import com.cp.royalgroup.model.BaseModelView
import com.cp.royalgroup.pojo.ChartListResponse
import com.cp.royalgroup.util.UtilityMethod
import com.letresor.network.ApiResponse

/**
 * Lists the markets from chartlist.php; a tap opens that market's chart in ChartActivity.
 * JodiChartActivity changes only [from] and [heading].
 */
open class PannelChartActivity : BaseActivity() {
    private var baseViewModel: BaseModelView? = null
    lateinit var binding: ActivityPannelChartBinding
    lateinit var mContext: Context
    lateinit var activity: Activity

    /** ChartActivity's "from": "1" jodi chart, "2" panel chart. */
    open val from = "2"
    /**
     * Title text, read in onCreate after construction, so a subclass override is already in place.
     */
    open val heading = "Panel Chart"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pannel_chart)
        mContext = this
        activity = this
        binding.txtTitle.text = heading
        baseViewModel = ViewModelProvider(this).get(BaseModelView::class.java)
        setListner()
        chartListApi()
    }

    override fun onStart() {
        super.onStart()
        showFrame(binding.topToolbar, binding.ContactFooter)
    }

    private fun setListner() {
        baseViewModel!!.chartListMutableLiveData.observe(this) { result: ApiResponse<ChartListResponse> ->
            handleResult(result)
        }
    }

    private fun handleResult(result: ApiResponse<ChartListResponse>) {
        when (result.status) {
            ApiResponse.Status.SUCCESS -> {
                // A fresh adapter replaces the old one on every success reply. The lambda reads
                // from when a row is tapped.
                binding.ChartListRecycle.adapter = ChartListAdapter(result.data!!.data) { market ->
                    startActivity(
                        Intent(mContext, ChartActivity::class.java).putExtra("nameId", market.id)
                            .putExtra("name", market.name).putExtra("from", from)
                    )
                }
                // The layout manager is set again with each new adapter; an error reply leaves the
                // previous list showing.
                binding.ChartListRecycle.layoutManager = LinearLayoutManager(this)
            }
            ApiResponse.Status.ERROR_MESSAGE -> UtilityMethod.error_alert(mContext, result.errorMessage.toString())
            else -> {}
        }
    }

    private fun chartListApi() {
        val map = HashMap<String, String>()
        // chartlist.php takes no fields.
        baseViewModel?.chartListApi(map)
    }

    /** One row per market: its name and the chart icon; a tap anywhere on the row opens it. */
    class ChartListAdapter(
        val list: ArrayList<ChartListResponse.Data>,
        val onClick: (ChartListResponse.Data) -> Unit
    ) : RecyclerView.Adapter<ChartListAdapter.ViewHolder>() {
        /**
         * Holds the row binding so bind calls reach Name and the root without a lookup.
         */
        class ViewHolder(val binding: RowPannelChartBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(RowPannelChartBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.Name.text = list[position].name
            /**
             * The position is fixed when the row is bound. Recycled rows get a new listener on
             * each rebind, so a tap opens the market currently shown.
             */
            holder.binding.root.setOnClickListener { onClick(list[position]) }
        }

        /**
         * An empty market list shows no rows and no error.
         */
        override fun getItemCount() = list.size
    }

}

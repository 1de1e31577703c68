/*
 * Binds one statistics card per Statistics item, choosing the gradient colours, count text colour,
 * titles and count texts from item.type. Each bind first wires the card click to report item.type
 * to onDetails. It then sets the visibility of the second count and of both descriptions from
 * numPM, and finally runs the branch for the item's type. Types 1, 3, 4 and 5 fill two counts and
 * their descriptions, while types 7 to 13 fill only the first count, using other count-format
 * resources. The colours come from fields parsed once per adapter and are reused across types in a
 * repeating order.
 */
package app.home.list

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.SpanHighlighter
import listener.ItemSelectListener
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.tuding.teacher.home.R
import com.fenlemex.tuding.teacher.home.bean.Statistics
import com.fenlemex.tuding.teacher.home.databinding.HomeLayoutStatisticsItemBinding
import util.AppInfo

/**
 * onDetails receives only the type, not the item, so a listener learns which kind of card was
 * tapped but not its counts.
 */
class StatisticsAdapter(
    val onDetails: ItemSelectListener
) : BaseBindingQuickAdapter<Statistics, HomeLayoutStatisticsItemBinding>(
    StatisticsInflater
) {

    /**
     * Start of the gradient used by types 1, 7 and 10, whose branches also use the end and shadow
     * colours below.
     */
    val type1StartColor = Color.parseColor("#FFFEB87D")
    val type1EndColor = Color.parseColor("#FFF5A35E")
    /**
     * The CC alpha leaves the shadow partly transparent, while the gradient colours use FF and are
     * opaque.
     */
    val type1ShadowColor = Color.parseColor("#CCFFD3AE")
    /**
     * Count text colour for types 1, 5, 7, 10 and 13, which have no text colour field of their
     * own.
     */
    val darkTextColor = Color.parseColor("#FF222222")
    /**
     * The type3 start, end, shadow and text colours are used by types 3, 8 and 11.
     */
    val type3StartColor = Color.parseColor("#FFFF7E7E")
    val type3EndColor = Color.parseColor("#FFF67373")
    /**
     * The 99 alpha makes this shadow more transparent than the CC shadows of the other sets.
     */
    val type3ShadowColor = Color.parseColor("#99FF8A8B")
    val type3TextColor = Color.parseColor("#FFFB6A6A")
    /**
     * The type4 start, end, shadow and text colours are used by types 4, 9 and 12.
     */
    val type4StartColor = Color.parseColor("#FF84AFFF")
    val type4EndColor = Color.parseColor("#FF7994F3")
    val type4ShadowColor = Color.parseColor("#CCBACAFF")
    val type4TextColor = Color.parseColor("#FF6F8DF3")
    /**
     * Used by types 5 and 13. These fields hold the same values as the type1 fields but are
     * separate, so editing one set leaves the other unchanged.
     */
    val type5StartColor = Color.parseColor("#FFFEB87D")
    val type5EndColor = Color.parseColor("#FFF5A35E")
    val type5ShadowColor = Color.parseColor("#CCFFD3AE")

    /**
     * Delegates straight to bindItem, which holds all the binding logic.
     */
    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: Statistics
    ) {
        bindItem(
            holder,
            item
        )
    }

    /**
     * Visibility is decided before the type branch, so each branch writes only colours and texts.
     */
    fun bindItem(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: Statistics
    ) {
        val viewBinding = holder.getViewBinding<HomeLayoutStatisticsItemBinding>()
        // Replaced on every bind so that a reused card reports the type of its current item.
        holder.itemView.setOnClickListener {
            onDetails.onItemSelected(item.type)
        }
        // A numPM of -1 hides the second count and both descriptions
        if (item.numPM == -1) {
            viewBinding.tvAMDesc.visibility = View.GONE
            viewBinding.tvPMCount.visibility = View.GONE
            viewBinding.tvPMDesc.visibility = View.GONE
        } else {
            viewBinding.tvAMDesc.visibility = View.VISIBLE
            viewBinding.tvPMCount.visibility = View.VISIBLE
            viewBinding.tvPMDesc.visibility = View.VISIBLE
        }
        // A type with no branch, such as 2 or 6, changes nothing beyond the click listener and the
        // visibility set above.
        when (item.type) {
            // Example: with numAM 30 and numPM -1, the PM count and both descriptions are hidden.
            // home_statistics_count is formatted with 30 and passed to SpanHighlighter.resize with
            // "30" and 26. The PM text is skipped because -1 is not greater than -1.
            1 -> {
                viewBinding.layoutType.setStartColor(type1StartColor)
                viewBinding.layoutType.setEndColor(type1EndColor)
                viewBinding.layoutType.setShadowColor(type1ShadowColor)
                viewBinding.tvAMCount.setTextColor(darkTextColor)
                viewBinding.tvPMCount.setTextColor(darkTextColor)
                // tvType and tvTypeName take resource ids through setText, so no format arguments
                // are applied to them.
                viewBinding.tvType.setText(R.string.home_statistics_live)
                viewBinding.tvTypeName.setText(R.string.home_statistics_live_name)
                // The description texts are written even when numPM is -1 and their views are
                // GONE.
                viewBinding.tvAMDesc.setText(R.string.home_statistics_live_attendance_name)
                viewBinding.tvPMDesc.setText(R.string.home_statistics_live_leave_name)
                viewBinding.tvAMCount.text = SpanHighlighter.resize(
                    AppInfo.getString(
                        R.string.home_statistics_count,
                        item.numAM
                    ),
                    item.numAM.toString(),
                    26
                )
                // Keeps -1 from being formatted into the PM count. With numPM 4, the string is
                // built from 4 and "4" is passed to resize with 26.
                if (item.numPM > -1)
                    viewBinding.tvPMCount.text = SpanHighlighter.resize(
                        AppInfo.getString(
                            R.string.home_statistics_count,
                            item.numPM
                        ),
                        item.numPM.toString(),
                        26
                    )
            }

            // Same steps as type 1, using the type3 set, with both counts coloured type3TextColor.
            3 -> {
                viewBinding.layoutType.setStartColor(type3StartColor)
                viewBinding.layoutType.setEndColor(type3EndColor)
                viewBinding.layoutType.setShadowColor(type3ShadowColor)
                viewBinding.tvAMCount.setTextColor(type3TextColor)
                viewBinding.tvPMCount.setTextColor(type3TextColor)
                viewBinding.tvType.setText(R.string.home_statistics_punch_card)
                viewBinding.tvTypeName.setText(R.string.home_statistics_card_name)
                viewBinding.tvAMDesc.setText(R.string.home_statistics_card_late_name)
                viewBinding.tvPMDesc.setText(R.string.home_statistics_card_early_name)
                viewBinding.tvAMCount.text = SpanHighlighter.resize(
                    AppInfo.getString(
                        R.string.home_statistics_count,
                        item.numAM
                    ),
                    item.numAM.toString(),
                    26
                )
                if (item.numPM > -1)
                    viewBinding.tvPMCount.text = SpanHighlighter.resize(
                        AppInfo.getString(
                            R.string.home_statistics_count,
                            item.numPM
                        ),
                        item.numPM.toString(),
                        26
                    )
            }

            // Same steps as type 1, using the type4 set, with both counts coloured type4TextColor.
            4 -> {
                viewBinding.layoutType.setStartColor(type4StartColor)
                viewBinding.layoutType.setEndColor(type4EndColor)
                viewBinding.layoutType.setShadowColor(type4ShadowColor)
                viewBinding.tvAMCount.setTextColor(type4TextColor)
                viewBinding.tvPMCount.setTextColor(type4TextColor)
                viewBinding.tvType.setText(R.string.home_statistics_dormitory)
                viewBinding.tvTypeName.setText(R.string.home_statistics_dormitory_name)
                viewBinding.tvAMDesc.setText(R.string.home_statistics_dormitory_attendance_name)
                viewBinding.tvPMDesc.setText(R.string.home_statistics_dormitory_leave_name)
                viewBinding.tvAMCount.text = SpanHighlighter.resize(
                    AppInfo.getString(
                        R.string.home_statistics_count,
                        item.numAM
                    ),
                    item.numAM.toString(),
                    26
                )
                if (item.numPM > -1)
                    viewBinding.tvPMCount.text = SpanHighlighter.resize(
                        AppInfo.getString(
                            R.string.home_statistics_count,
                            item.numPM
                        ),
                        item.numPM.toString(),
                        26
                    )
            }

            // Uses the type5 fields, whose values equal type 1's, and darkTextColor for the
            // counts.
            5 -> {
                viewBinding.layoutType.setStartColor(type5StartColor)
                viewBinding.layoutType.setEndColor(type5EndColor)
                viewBinding.layoutType.setShadowColor(type5ShadowColor)
                viewBinding.tvAMCount.setTextColor(darkTextColor)
                viewBinding.tvPMCount.setTextColor(darkTextColor)
                viewBinding.tvType.setText(R.string.home_statistics_leave)
                viewBinding.tvTypeName.setText(R.string.home_statistics_leave_name)
                viewBinding.tvAMDesc.setText(R.string.home_statistics_leave_attendance_name)
                viewBinding.tvPMDesc.setText(R.string.home_statistics_leave_leave_name)
                viewBinding.tvAMCount.text = SpanHighlighter.resize(
                    AppInfo.getString(
                        R.string.home_statistics_count,
                        item.numAM
                    ),
                    item.numAM.toString(),
                    26
                )
                if (item.numPM > -1)
                    viewBinding.tvPMCount.text = SpanHighlighter.resize(
                        AppInfo.getString(
                            R.string.home_statistics_count,
                            item.numPM
                        ),
                        item.numPM.toString(),
                        26
                    )
            }

            // From here on, the branches set no description texts and no PM count, so only the
            // first count carries data. The PM and description views keep whatever text they last
            // held, and they stay visible unless numPM is -1.
            7 -> {
                viewBinding.layoutType.setStartColor(type1StartColor)
                viewBinding.layoutType.setEndColor(type1EndColor)
                viewBinding.layoutType.setShadowColor(type1ShadowColor)
                viewBinding.tvAMCount.setTextColor(darkTextColor)
                viewBinding.tvPMCount.setTextColor(darkTextColor)
                viewBinding.tvType.setText(R.string.home_statistics_notice)
                viewBinding.tvTypeName.setText(R.string.home_statistics_notice_name)
                // Types 7, 8 and 9 format the count with home_statistics_punch_count instead of
                // home_statistics_count.
                viewBinding.tvAMCount.text = SpanHighlighter.resize(
                    AppInfo.getString(
                        R.string.home_statistics_punch_count,
                        item.numAM
                    ),
                    item.numAM.toString(),
                    26
                )
            }

            // Same steps as type 7, with the type3 colour set.
            8 -> {
                viewBinding.layoutType.setStartColor(type3StartColor)
                viewBinding.layoutType.setEndColor(type3EndColor)
                viewBinding.layoutType.setShadowColor(type3ShadowColor)
                viewBinding.tvAMCount.setTextColor(type3TextColor)
                viewBinding.tvPMCount.setTextColor(type3TextColor)
                viewBinding.tvType.setText(R.string.home_statistics_announcement)
                viewBinding.tvTypeName.setText(R.string.home_statistics_announcement_name)
                viewBinding.tvAMCount.text = SpanHighlighter.resize(
                    AppInfo.getString(
                        R.string.home_statistics_punch_count,
                        item.numAM
                    ),
                    item.numAM.toString(),
                    26
                )
            }

            // Same steps as type 7, with the type4 colour set.
            9 -> {
                viewBinding.layoutType.setStartColor(type4StartColor)
                viewBinding.layoutType.setEndColor(type4EndColor)
                viewBinding.layoutType.setShadowColor(type4ShadowColor)
                viewBinding.tvAMCount.setTextColor(type4TextColor)
                viewBinding.tvPMCount.setTextColor(type4TextColor)
                viewBinding.tvType.setText(R.string.home_statistics_article)
                viewBinding.tvTypeName.setText(R.string.home_statistics_article_name)
                viewBinding.tvAMCount.text = SpanHighlighter.resize(
                    AppInfo.getString(
                        R.string.home_statistics_punch_count,
                        item.numAM
                    ),
                    item.numAM.toString(),
                    26
                )
            }

            // Types 10 to 13 switch to home_statistics_total_count and take the type1, type3,
            // type4 and type5 colour sets in that order.
            10 -> {
                viewBinding.layoutType.setStartColor(type1StartColor)
                viewBinding.layoutType.setEndColor(type1EndColor)
                viewBinding.layoutType.setShadowColor(type1ShadowColor)
                viewBinding.tvAMCount.setTextColor(darkTextColor)
                viewBinding.tvPMCount.setTextColor(darkTextColor)
                viewBinding.tvType.setText(R.string.home_statistics_topic)
                viewBinding.tvTypeName.setText(R.string.home_statistics_topic_name)
                viewBinding.tvAMCount.text = SpanHighlighter.resize(
                    AppInfo.getString(
                        R.string.home_statistics_total_count,
                        item.numAM
                    ),
                    item.numAM.toString(),
                    26
                )
            }

            11 -> {
                viewBinding.layoutType.setStartColor(type3StartColor)
                viewBinding.layoutType.setEndColor(type3EndColor)
                viewBinding.layoutType.setShadowColor(type3ShadowColor)
                viewBinding.tvAMCount.setTextColor(type3TextColor)
                viewBinding.tvPMCount.setTextColor(type3TextColor)
                viewBinding.tvType.setText(R.string.home_statistics_discovery)
                viewBinding.tvTypeName.setText(R.string.home_statistics_discovery_name)
                viewBinding.tvAMCount.text = SpanHighlighter.resize(
                    AppInfo.getString(
                        R.string.home_statistics_total_count,
                        item.numAM
                    ),
                    item.numAM.toString(),
                    26
                )
            }

            12 -> {
                viewBinding.layoutType.setStartColor(type4StartColor)
                viewBinding.layoutType.setEndColor(type4EndColor)
                viewBinding.layoutType.setShadowColor(type4ShadowColor)
                viewBinding.tvAMCount.setTextColor(type4TextColor)
                viewBinding.tvPMCount.setTextColor(type4TextColor)
                viewBinding.tvType.setText(R.string.home_statistics_daily)
                viewBinding.tvTypeName.setText(R.string.home_statistics_daily_name)
                viewBinding.tvAMCount.text = SpanHighlighter.resize(
                    AppInfo.getString(
                        R.string.home_statistics_total_count,
                        item.numAM
                    ),
                    item.numAM.toString(),
                    26
                )
            }

            // Besides type 5, this is the only branch that reads the type5 fields.
            13 -> {
                viewBinding.layoutType.setStartColor(type5StartColor)
                viewBinding.layoutType.setEndColor(type5EndColor)
                viewBinding.layoutType.setShadowColor(type5ShadowColor)
                viewBinding.tvAMCount.setTextColor(darkTextColor)
                viewBinding.tvPMCount.setTextColor(darkTextColor)
                viewBinding.tvType.setText(R.string.home_statistics_evaluation)
                viewBinding.tvTypeName.setText(R.string.home_statistics_evaluation_name)
                viewBinding.tvAMCount.text = SpanHighlighter.resize(
                    AppInfo.getString(
                        R.string.home_statistics_total_count,
                        item.numAM
                    ),
                    item.numAM.toString(),
                    26
                )
            }

        }
    }

    // Inflates the item layout for the adapter
    object StatisticsInflater : (LayoutInflater, ViewGroup?, Boolean) -> HomeLayoutStatisticsItemBinding {
        /**
         * Forwards all three arguments unchanged to the generated binding's inflate, matching the
         * function type the base adapter's constructor takes.
         */
        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): HomeLayoutStatisticsItemBinding = HomeLayoutStatisticsItemBinding.inflate(inflater, parent, attachToParent)
    }
}

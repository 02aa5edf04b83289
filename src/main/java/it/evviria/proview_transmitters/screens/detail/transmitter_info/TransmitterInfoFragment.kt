package it.evviria.proview_transmitters.screens.detail.transmitter_info

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout

import androidx.appcompat.view.ContextThemeWrapper
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels

import it.nice.proviewlibrary.hw.RemoteModelId
import it.evviria.base_settings.BaseFragment
import it.evviria.proview_transmitters.R
import it.evviria.proview_transmitters.databinding.FragmentTransmitterInfoBinding
import it.evviria.proview_transmitters.utils.TransmitterGraphViewModel

import kotlin.math.max

class TransmitterInfoFragment :
    BaseFragment<FragmentTransmitterInfoBinding>(),
    TransmitterInfoContract.View {

    private lateinit var mPresenter: TransmitterInfoContract.Presenter

    /**
     * Data from previous screen
     */
    private val args: TransmitterInfoFragmentArgs by navArgs()

    private val viewModel: TransmitterGraphViewModel by navGraphViewModels(R.id.nav_graph_transmitter_detail)

    //variables to create & update the buttons grid
    private var is9Buttons = false
    private var is8Buttons = false
    private val buttonsList: MutableList<Button> = mutableListOf()
    /**
     * The handler is bound to the main looper, so resetGrid touches views on the UI thread.
     */
    private val resetGridHandler = Handler(Looper.getMainLooper())
    private val resetGridTask = Runnable { resetGrid() }

    override fun initPresenter() = TransmitterInfoPresenter(
        this,
        RemoteModelId.valueOf(args.modelId),
        viewModel
    ).also { mPresenter = it }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentTransmitterInfoBinding.inflate(layoutInflater, container, attachToParent)

    override fun setupViews() {
    }

    override fun getTitle(): String = getString(R.string.fragment_transmitter_info_title)

    override fun showWaiting() {
        binding.progressBar.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
    }

    override fun showBidiInfo(
        model: String,
        code: String,
        encoding: String,
        channelsNo: String,
    ) {
        binding.progressBar.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        // Bidi transmitters have no button grid.
        binding.containerButtons.visibility = View.GONE

        binding.tvModelTxt.text = model
        binding.tvCodeTxt.text = code
        binding.tvEncodingTxt.text = encoding
        binding.tvChannelsTxt.text = channelsNo
    }

    override fun showOperaInfo(
        model: String,
        code: String,
        original: Boolean?,
        rnd: Int?,
        priority: Int?,
        programmable: Boolean?
    ) {
        binding.progressBar.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE

        // Opera transmitters show original, rnd, priority and programmable instead of these
        // fields.
        binding.tvEncodingTitle.visibility = View.GONE
        binding.tvEncodingTxt.visibility = View.GONE
        binding.tvChannelsTitle.visibility = View.GONE
        binding.tvChannelsTxt.visibility = View.GONE
        binding.tvGroupsTitle.visibility = View.GONE
        binding.tvGroupsTxt.visibility = View.GONE
        binding.tvUniqueTitle.visibility = View.GONE
        binding.tvUniqueTxt.visibility = View.GONE

        binding.tvModelTxt.text = model
        binding.tvCodeTxt.text = code

        binding.tvOriginalTitle.visibility = View.VISIBLE
        binding.tvOriginalTxt.visibility = View.VISIBLE
        // A null value is shown as "-".
        binding.tvOriginalTxt.text = original?.let {
            if (it) getString(R.string.alert_yes)
            else getString(R.string.alert_no)
        } ?: "-"

        binding.tvRndTitle.visibility = View.VISIBLE
        binding.tvRndTxt.visibility = View.VISIBLE
        binding.tvRndTxt.text = rnd?.toString() ?: "-"

        binding.tvPriorityTitle.visibility = View.VISIBLE
        binding.tvPriorityTxt.visibility = View.VISIBLE
        binding.tvPriorityTxt.text = priority?.toString() ?: "-"

        binding.tvProgrammableTitle.visibility = View.VISIBLE
        binding.tvProgrammableTxt.visibility = View.VISIBLE
        binding.tvProgrammableTxt.text = programmable?.let {
            if (it) getString(R.string.alert_yes)
            else getString(R.string.alert_no)
        } ?: "-"
    }

    /**
     * This creates the grid view; it calculates the size of the buttons
     * and puts it to all new buttons
     */
    override fun updateGridView(rows: Int, columns: Int) {
        binding.containerButtons.visibility = View.VISIBLE
        binding.gridlayout.columnCount = columns
        binding.gridlayout.rowCount = rows
        is9Buttons = rows * columns == 9
        is8Buttons = rows * columns == 8

        val screenWidthPx: Float = resources.displayMetrics.widthPixels.toFloat()
        val titleMarginWithPadding = 32    // left and right
        // Example at 1080 px wide and density 3 on a 3x3 grid: marginsPx = (3 - 8) * 3 = -15,
        // layout width = 1080 - 96 + 15 = 999, button size = 999 / 3.5 ≈ 285 px.
        val marginsPx = (max(columns, rows) - 8).dpToPx()
        val buttonsLayoutWidthPx = (screenWidthPx - titleMarginWithPadding.dpToPx() - marginsPx)
        // The extra 0.5 of a button leaves room for the 4 dp gaps between buttons.
        val buttonSize: Float = buttonsLayoutWidthPx / (max(columns, rows) + 0.5f)

        var column = 0
        var row = 0
        for (i in 0 until (rows * columns)) {
            val button = Button(
                ContextThemeWrapper(context, R.style.AlternativeButtonStyleWithStroke),
                null,
                R.style.AlternativeButtonStyleWithStroke
            )
            //for the custom shape else it takes from style it gets a rectangular shape
            button.background =
                button.context.getDrawable(R.drawable.alternative_button_with_stroke_background)
            // For 8 buttons, label = (i % 2) * 4 + i / 2 + 1. With 2 columns this gives 1, 5, 2,
            // 6, 3, 7, 4, 8 in fill order, so numbers run down each column (1–4 left, 5–8 right).
            button.text =
                if (is8Buttons) {
                    //here under this: product codify div&reminder to get the correct numb (because plotted in curiosity order)
                    "${((i % 2) * 4) + (i / 2) + 1}"
                } else if (is9Buttons) {
                    //here under this: product codify div&reminder to get the correct numb (because plotted in curiosity order)
                    "${((i % 3) * 3) + (i / 3) + 1}"
                } else {
                    (i + 1).toString()
                }

            // Buttons only display presses and never take input.
            button.isClickable = false

            val buttonParams = GridLayout.LayoutParams().apply {
                this.width = buttonSize.toInt()
                // Buttons are square.
                this.height = this.width
                // Only the first and last buttons of the whole grid lose their outer margin, not
                // the first and last of each row.
                this.marginStart = (if (i == 0) 0 else 4).dpToPx().toInt()
                this.marginEnd = (if (i == rows * columns - 1) 0 else 4).dpToPx().toInt()
                this.topMargin = 8.dpToPx().toInt()
                this.setGravity(Gravity.CENTER)
                this.columnSpec = GridLayout.spec(column)
                this.rowSpec = GridLayout.spec(row)
            }

            button.layoutParams = buttonParams
            buttonsList.add(button)                //populate list of buttons
            binding.gridlayout.addView(button, i)       //then using layout.addView puts the right ref

            // Cells are filled row by row, left to right.
            if (column < columns - 1) {
                column++
            } else {
                row++
                column = 0
            }
        }
    }

    /**
     * This method initializes/reactivates a countdown
     * to reset all buttons to status idle.
     */
    fun restartResetGridTimer() {
        stopResetGridTimer()
        // A press schedules a reset 1000 ms later. Each new press first cancels the pending one,
        // so the reset fires 1 s after the last press.
        resetGridHandler.postDelayed(resetGridTask, 1000L)
    }

    fun stopResetGridTimer() {
        resetGridHandler.removeCallbacks(resetGridTask)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending reset so it cannot rebuild the grid after the fragment is destroyed.
        stopResetGridTimer()
    }

    /**
     * This method resets to button to unpressed state
     */
    fun resetGrid() {
        updateSingleGridView(null)
    }

    /**
     * This shows the buttons (grid view) and if one button is pressed takes a dedicated style
     */
    override fun updateSingleGridView(buttonId: Int?) {
        // -1 matches no index, so a null id redraws every button unpressed and leaves the timer
        // alone.
        var buttonSelected = buttonId ?: -1
        if (buttonId != null) {
            //retrigger the automatic reset grid
            restartResetGridTimer()
            //after this if/else ensure right indexing of buttons and events
            //here under this: product codify div&reminder to get the correct index (because plotted in curiosity order)
            buttonSelected = if (is9Buttons) {
                ((buttonId % 3) * 3) + (buttonId / 3)
            } else if (is8Buttons) {
                ((buttonId % 4) * 2) + (buttonId / 4)
            } else {
                buttonId
            }
        }
        // Every button is rebuilt in its new style. Layout params and text are carried over from
        // the previous instance at the same index.
        binding.gridlayout.removeAllViews()
        for (i in buttonsList.indices) {
            val buttonParams: GridLayout.LayoutParams =
                buttonsList[i].layoutParams as GridLayout.LayoutParams
            val buttonText = buttonsList[i].text

            val button = setButtonPressInfoButtons(i, buttonParams, buttonText, (i == buttonSelected))
            binding.gridlayout.addView(button, i)
        }
    }

    /**
     * This shows the current rnd
     */
    override fun updateRnd(rnd: Int) {
        binding.tvRndTxt.text = "$rnd"
    }

    private fun setButtonPressInfoButtons(
        index: Int,    //ref button index
        buttonParams: GridLayout.LayoutParams,            //ref layout
        buttonText: CharSequence,                         //ref layout
        isDarkButton: Boolean
    ): Button {
        /* this buttons is not an external button but an internal button created here and not plotted on the xml
        we do it here to have the ease to give the correct style to the button plotted
        the button created gets given the dynamic shape from res/drawable and the style put in frag*/
        buttonsList[index] =
            if (isDarkButton) {
                Button(
                    ContextThemeWrapper(context, R.style.AlternativeDarkButtonStyle),
                    null,
                    R.style.AlternativeDarkButtonStyle
                )
            } else {
                Button(
                    ContextThemeWrapper(context, R.style.AlternativeButtonStyleWithStroke),
                    null,
                    R.style.AlternativeButtonStyleWithStroke
                )
            }
        //for the custom shape else it takes from style it gets a rectangular shape
        buttonsList[index].background =
            buttonsList[index].context.getDrawable(
                if (isDarkButton) R.drawable.alternative_button_with_stroke_background_selected
                else R.drawable.alternative_button_with_stroke_background
            )
        buttonsList[index].text = buttonText
        buttonsList[index].layoutParams = buttonParams
        buttonsList[index].isClickable = false
        return buttonsList[index]
    }

    private fun Int.dpToPx(): Float = this * resources.displayMetrics.density
}

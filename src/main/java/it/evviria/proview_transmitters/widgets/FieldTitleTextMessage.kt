/*
 * Compound row view that inflates a title, text and message layout into itself and fills the three
 * labels from XML attributes or from its setters.
 */
package it.evviria.proview_transmitters.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import it.evviria.proview_transmitters.R
import it.evviria.proview_transmitters.databinding.ViewFieldTitleTextMessageBinding

class FieldTitleTextMessage : LinearLayout {
    /**
     * Assigned in init, which both constructors call, so the setters can be used right after
     * construction.
     */
    lateinit var binding: ViewFieldTitleTextMessageBinding
    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    fun init(attrs: AttributeSet?) {
        inflate(context, R.layout.view_field_title_text_message, this)
        binding = ViewFieldTitleTextMessageBinding.bind(this)
        isClickable = true
        // With null attrs, as from the one-argument constructor, no values are found and getString
        // returns null, leaving each label empty.
        val attributeArray = context.theme.obtainStyledAttributes(attrs, it.evviria.commons.R.styleable.FieldTitleTextMessage, 0, 0)
        try {
            binding.tvTitle.text = attributeArray.getString(it.evviria.commons.R.styleable.FieldTitleTextMessage_fieldTitle1)
            binding.tvText.text = attributeArray.getString(it.evviria.commons.R.styleable.FieldTitleTextMessage_fieldText)
            binding.tvMessage.text = attributeArray.getString(it.evviria.commons.R.styleable.FieldTitleTextMessage_fieldMessage)
        } catch (e: Exception) {
        } finally {
            // Recycling in finally releases the array whether or not reading a value throws.
            attributeArray.recycle()
        }
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setText(text: String) {
        binding.tvText.text = text
    }

    fun setMessage(message: String) {
        binding.tvMessage.text = message
    }
}

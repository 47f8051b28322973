/*
 * Extension helpers for two-way text binding on an EditText: readText reads the current text,
 * setTextIfChanged writes a new value only when it differs, and bindTextChanges installs the
 * watcher that tells data binding the text changed.
 */
@file:JvmName("EditTextBindings")

package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.binding

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.InverseBindingListener

fun EditText.readText(): String? = text?.toString()

fun EditText.setTextIfChanged(text: String?) {
    if (text == null) {
        return
    }
    // Avoid infinite loop
    if (getText()?.toString() != text) {
        setText(text)
        // Moves the cursor to the end of the new text, so with "abc" the selection sits at index
        // 3.
        setSelection(text.length)
    }
}

/**
 * Uses a watcher that notifies [listener] after each change when a listener is given, else [watcher].
 */
fun EditText.bindTextChanges(watcher: TextWatcher?, listener: InverseBindingListener?) {
    addTextChangedListener(if(listener != null) object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            listener.onChange()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    } else watcher)
}

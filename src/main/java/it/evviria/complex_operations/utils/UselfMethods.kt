package it.evviria.complex_operations.utils

import android.widget.EditText

/** sets the certificate number as text with a space before every pair of characters */
fun EditText.maskCertificate(certificate: Int){
    this.setText(certificate.toString().mapIndexed { index, c ->
        if (index%2 == 0) " $c"
        else "$c"
    }.joinToString(""))
}
/** drops every character at an index that is a multiple of 3 and parses the rest */
fun EditText.unMaskCertificate(): Int{
    var s = ""
    this.text.toString().forEachIndexed { index, c ->
        s += if (index%3 != 0) this.text.toString()[index] else ""
    }
    // Throws NumberFormatException when the kept characters are empty or not a valid Int, for
    // example on an empty field.
    return s.toInt()
}

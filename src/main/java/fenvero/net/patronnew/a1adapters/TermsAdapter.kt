/*
 * Shows a list of terms rows, each with a title, a description, an optional checkbox, an optional
 * text field and an optional view button, and reports what the user enters through the
 * TermChangedInterface. Saved answers arrive through setData as comma-separated strings whose
 * first field is a term id. Each bind looks up its own term's id in that list to restore the
 * checkbox or the text. Because holders are recycled, bind detaches the old listeners before
 * restoring state and attaches fresh ones afterwards.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1Circuit
import fenvero.net.patronnew.a1objects.A1Terms
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.activities.TermsActivity
import fenvero.net.patronnew.databinding.AdapterTermsBinding

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class TermsAdapter(private val context: A1Activity, private val items: ArrayList<A1Terms>, private val backgroundColor: Int, private val circuit: A1Circuit?, private val termsChangedInterface: TermsActivity.TermChangedInterface, private val strings: Map<String, String>) : RecyclerView.Adapter<TermsAdapter.TermsViewHolder>() {

    /**
     * Holds the saved answers, one comma-separated string per term with the term id first. The
     * list is empty until setData is called, so every checkbox starts unchecked and every text
     * field starts empty.
     */
    private var orderTerms : ArrayList<String> = arrayListOf()

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermsViewHolder {
        val binding = AdapterTermsBinding.inflate(LayoutInflater.from(context), parent, false)
        return TermsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TermsViewHolder, position: Int) {
        // The shared orderTerms list is passed on each bind, so rows that are rebound after
        // setData see the new answers.
        holder.bind(items[position], backgroundColor, strings, context, circuit, termsChangedInterface, orderTerms)
    }

     class TermsViewHolder(val binding : AdapterTermsBinding) : RecyclerView.ViewHolder(binding.root) {

         /**
          * Keeps the watcher added on the previous bind so it can be removed when this holder is
          * reused for another term. Without that, edits would be reported for both the old term
          * and the new one.
          */
         private var textWatcher: TextWatcher? = null

         fun bind(term : A1Terms, backgroundColor: Int, strings: Map<String, String>, context: A1Activity, circuit: A1Circuit?, termsChangedInterface: TermsActivity.TermChangedInterface, orderTerms: ArrayList<String>){
            // Each of the divider and text colors is picked by getSuggestedColor from a pair of
            // alternatives, based on the adapter's background color.
            binding.topDivider.setBackgroundColor(A1Utils().getSuggestedColor(backgroundColor, ContextCompat.getColor(context,R.color.backgroundOne), ContextCompat.getColor(context,R.color.backgroundTwo)))
            binding.headerText.setTextColor(A1Utils().getSuggestedColor(backgroundColor, ContextCompat.getColor(context,R.color.black), ContextCompat.getColor(context,R.color.white)))
            binding.termsText.setTextColor(A1Utils().getSuggestedColor(backgroundColor, ContextCompat.getColor(context,R.color.black), ContextCompat.getColor(context,R.color.white)))

            A1Utils().drawFillButton(context,binding.btnView,true,circuit)
            binding.btnView.text = strings["app_view"]

            binding.headerText.text = term.title
            binding.termsText.text = term.description

            if(term.type == "CHECK"){
                binding.termsCheckbox.visibility = View.VISIBLE
                // The listener is cleared before the checked state is restored so that rebinding
                // does not call onTermChanged. A new listener is attached at the end of bind.
                binding.termsCheckbox.setOnCheckedChangeListener(null)
                binding.termsCheckbox.isChecked = false
                // Example: with orderTerms ["7,x"], a term whose id is "7" shows as checked. Only
                // the first comma field is compared, and the first match wins.
                for(existingTerm in orderTerms){
                    val split = existingTerm.split(",")
                    if(split[0] == term.id ){
                        binding.termsCheckbox.isChecked = true
                        break
                    }
                }
            } else {
                binding.termsCheckbox.visibility = View.GONE
            }

            if(term.type == "EDITTEXT"){
                binding.termsEdit.visibility = View.VISIBLE
                // Removing the old watcher first stops the setText calls below from reporting the
                // cleared or restored text as a change for any term.
                textWatcher?.let { binding.termsEdit.removeTextChangedListener(it) }
                binding.termsEdit.setText("")
                for(existingTerm in orderTerms){
                    val split = existingTerm.split(",")
                    if(split[0] == term.id ){
                        // The text after the first comma is restored; for example, "9,abc" fills
                        // the field of term "9" with abc.
                        binding.termsEdit.setText(split[1])
                        break
                    }
                }

                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Reports the whole current text after every edit, not just the changed
                        // characters.
                        termsChangedInterface.onTermTextChanged(term,binding.termsEdit.text.toString())
                    }

                }
                binding.termsEdit.addTextChangedListener(watcher)
                textWatcher = watcher
            } else {
                binding.termsEdit.visibility = View.GONE
            }

            if(term.url.isNotEmpty()){
                binding.btnView.visibility = View.VISIBLE
                binding.btnView.setOnClickListener {
                    context.launchInternalBrowser(term.url)
                    // Checking the box here fires the listener set at the end of bind, so opening
                    // the link also calls onTermChanged with true.
                    binding.termsCheckbox.isChecked = true
                }
            } else {
                binding.btnView.visibility = View.GONE
            }

            // This listener is attached only after the checked state has been restored, so only
            // changes made by the user or by the view button reach onTermChanged.
            binding.termsCheckbox.setOnCheckedChangeListener{ _, isChecked ->
               termsChangedInterface.onTermChanged(term,isChecked)
           }

    }
}

     /**
      * Replaces the saved answers and rebinds every row so that the checkboxes and text fields
      * reflect them.
      */
     fun setData(termsInOrder: ArrayList<String>) {
         this.orderTerms = termsInOrder
         notifyDataSetChanged()
     }

}

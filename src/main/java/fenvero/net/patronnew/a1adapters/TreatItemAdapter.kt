/*
 * Lists stock items as treat cards, each with a quantity stepper. The activity passes both the
 * stock list and the current order through addData, which replaces the adapter's copies and
 * refreshes either one row or all rows. Each bind works out the shown quantity by summing the
 * order lines for that stock item, then enables plus and minus according to that quantity and the
 * performance's maxTickets. Button taps only call TreatQtyInterface, so the count on screen
 * changes only when the row is bound again, which addData triggers.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1Enums.ItemType
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1Circuit
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1Performance
import fenvero.net.patronnew.a1objects.A1StockItem
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.activities.TreatsActivity
import fenvero.net.patronnew.databinding.AdapterTreatsBinding

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

// Adapter for A1StockItem's
class TreatItemAdapter(private val context: A1Activity,
                       private val cinema: A1Cinema?,
                       private val performance : A1Performance?,
                       private val treatQtyInterface: TreatsActivity.TreatQtyInterface,
                       private val circuit: A1Circuit?) : RecyclerView.Adapter<TreatItemAdapter.TreatViewHolder>() {
    /**
     * These are replaced wholesale by addData, and adapter positions index this list.
     */
    private var items: ArrayList<A1StockItem> = ArrayList()
    /**
     * Order lines here are used only to count quantities per stock item during bind.
     */
    private var orderItems: ArrayList<A1OrderItem> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreatViewHolder {
        val binding = AdapterTreatsBinding.inflate(LayoutInflater.from(context), parent, false)
        return TreatViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: TreatViewHolder, position: Int) {
        holder.bind(items[position], context, circuit, cinema, orderItems, performance, treatQtyInterface, position)
    }

    /**
     * Both lists are replaced, not merged. A position above -1 refreshes just that row (for
     * example, pass 2 after a change on row 2), while -1 rebinds every row.
     */
    fun addData(data: ArrayList<A1OrderItem>, stockItems: ArrayList<A1StockItem>, position: Int) {
        items.clear()
        orderItems.clear()

        items.addAll(stockItems)
        orderItems.addAll(data)

        if (position > -1) {
            notifyItemChanged(position)
        } else {
            notifyDataSetChanged()
        }
    }

    class TreatViewHolder(private val binding: AdapterTreatsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This is captured from the inflated layout so a recycled holder can restore it after
         * showing an item without an image, which switches to CENTER_INSIDE.
         */
        private val defaultScaleType: ImageView.ScaleType = binding.treatImageView.scaleType

        fun bind(item: A1StockItem, context: A1Activity, circuit: A1Circuit?, cinema: A1Cinema?, orderItems : ArrayList<A1OrderItem>, performance: A1Performance?, treatQtyInterface: TreatsActivity.TreatQtyInterface, position: Int) {
            var qty = 0
            binding.treatTitle.text = item.title
            // Straight corners give radius 0; otherwise 16dp is converted to pixels with the
            // screen density, so a density of 2.0 gives 32px.
            if (circuit?.straightCorners == true) {
                binding.treatCardHolder.radius = 0F
            } else {
                binding.treatCardHolder.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    16F,
                    context.resources.displayMetrics)
            }

            if (item.imageURL.isNotEmpty()) {
                binding.treatImageView.scaleType = defaultScaleType
                Picasso.get().load(item.imageURL).placeholder(
                    A1Utils().createDownloadHolder(context, circuit))
                    .error(A1Utils().createDownloadHolder(context, circuit))
                    .into(binding.treatImageView)

            } else {
                // With no image URL, the download holder drawable is centered rather than scaled.
                binding.treatImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                Picasso.get().load(-1).placeholder(
                    A1Utils().createDownloadHolder(context, circuit))
                    .into(binding.treatImageView)
            }

            binding.treatPrice.text = A1StringUtils().priceToCurrency(item.price, cinema)
            binding.plusImageView.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary))
            // Several order lines can name the same stock item, so their quantities add up; for
            // example, lines of 2 and 1 give qty 3. Lines of other item types are ignored.
            for (item1 in orderItems) {
                if (item1.itemType == ItemType.StockItem.id && item1.itemCode == item.code) {
                    qty += item1.quantity
                }
            }

            binding.plusImageView.setOnClickListener {
                // qty is fixed at bind time. With no performance the limit is 0, so plus always
                // reports the maximum.
                if (qty < (performance?.maxTickets ?: 0)) {
                    treatQtyInterface.onPlusTreatQty(item, position)
                } else {
                    treatQtyInterface.onMaxQuantityReached()
                }

            }

            // This listener is set every time and then cleared below when qty is 0, so minus does
            // nothing for an item that is not in the order.
            binding.minusImageView.setOnClickListener {
                treatQtyInterface.onMinusTreatQty(item, position)
            }

            // The minus button uses the primary tint only while the item is in the order;
            // otherwise it takes the soldOut tint with a white icon.
            if (qty > 0) {
                binding.minusImageView.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary))

                binding.minusImageView.setImageDrawable(
                    A1Utils().recoloredDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_mobile_icons_minus),
                        A1Utils().getSuggestedColor(
                            ContextCompat.getColor(context, R.color.primary),
                            ContextCompat.getColor(context, R.color.black),
                            ContextCompat.getColor(context, R.color.white)
                        )
                    ))
            } else {
                binding.minusImageView.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.soldOut))
                binding.minusImageView.setImageDrawable(
                    A1Utils().recoloredDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_mobile_icons_minus),
                        ContextCompat.getColor(context, R.color.white))
                    )
                binding.minusImageView.setOnClickListener(null)
            }

            // This uses the same limit as the plus handler, so qty 4 with maxTickets 4 shows the
            // soldOut style.
            if (qty < (performance?.maxTickets ?: 0)) {
                binding.plusImageView.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary))
                binding.plusImageView.setImageDrawable(
                    A1Utils().recoloredDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_mobile_icons_plus),
                    A1Utils().getSuggestedColor(
                        ContextCompat.getColor(context, R.color.primary),
                        ContextCompat.getColor(context, R.color.black),
                        ContextCompat.getColor(context, R.color.white)
                    )
                ))
            } else {
                binding.plusImageView.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.soldOut))
                binding.plusImageView.setImageDrawable(
                    A1Utils().recoloredDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_mobile_icons_plus),
                    ContextCompat.getColor(context, R.color.white))
                )
            }

            // The label shows the summed quantity, so it reads 0 for items not in the order.
            binding.treatQtyLbl.text = qty.toString()
        }
    }
}

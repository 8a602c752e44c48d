/*
 * Builds a cinema seat plan from a server JSON reply, stores it as a Room row and turns each seat
 * into positioned Android views inside a FrameLayout grid of seatSize-pixel cells. The constructor
 * splits the plan string into seats, records the grid bounds and feature flags, and queues each
 * seat for insertion into the local database on the disk executor. The create methods place the
 * row headers, screen label, screen bar and seat icons with the same cell arithmetic. They colour
 * each seat from the performance's seat map, the order and, in one variant, the ticket type. Seat
 * icons must be created in plan order, because lastSeatWasRightLinked carries sofa shape from one
 * call to the next, and the check and singleton methods then validate a selection, writing
 * newSelectedSeats and hasSofas as side results.
 */
package fenvero.net.patronnew.a1objects

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.activities.SeatPlanActivity
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Locale

import kotlin.math.roundToInt

import org.json.JSONException
import org.json.JSONObject

/**
 * Room persists each var property of this class as a column of the seatPlan table, so the layout
 * state in lastSeatWasRightLinked and the selection result in newSelectedSeats are stored as
 * columns too.
 */
@Entity(tableName = "seatPlan")
class A1SeatPlan {

    /**
     * Key of the row; empty until the parsing constructor sets it from aCode.
     */
    @PrimaryKey
    var seatPlanCode: String = ""
    /**
     * Raw plan as received: sections separated by "~", one per seat, each parsed by
     * A1SeatPlanSeat.
     */
    var planStr: String = ""
    /**
     * Starts at 1, is raised to the largest seat column while parsing, then gets 5 extra columns
     * of margin, so after parsing it counts grid cells rather than seats.
     */
    var totalColumns: Int = 1
    /**
     * Same as totalColumns but with 6 extra rows, which leave room for the screen label and bar
     * above or below the seats.
     */
    var totalRows: Int = 1
    /**
     * Edge length in pixels of one grid cell; every margin and size below is a multiple of it. It
     * is not read from the JSON, so it stays 30 unless a caller changes it before layout.
     */
    var seatSize: Int = 30
    /**
     * Empty when no performance was passed to the constructor.
     */
    var performanceCode: String = ""
    /**
     * Comma-separated seat indexes written by checkSeatsAreGood; after a failed check it holds
     * only the seats visited up to the failure.
     */
    var newSelectedSeats: String = ""
    /**
     * When true the screen is drawn at the top and every seat and row header is pushed down 3
     * cells; when false the screen sits at the bottom.
     */
    var screenTop: Boolean = false
    var allowSingles: Boolean = false
    var allowSplitSofas: Boolean = false
    /**
     * Written only by checkSofas and describes the last checked selection, not the whole plan.
     */
    var hasSofas: Boolean = false
    /**
     * These three flags are set true by the parsing constructor when any seat has the matching
     * property.
     */
    var hasLinkedSeats: Boolean = false
    var hasRestrictedSeats: Boolean = false
    var hasWheelchairSeats: Boolean = false
    /**
     * Right-linked flag of the seat whose icon was built last; getSeatOrSofaImage reads it to tell
     * a sofa's middle or right end from its left end, so seats must be laid out left to right in
     * plan order.
     */
    var lastSeatWasRightLinked = false

    /**
     * Constructor without parameters that Room can use to build objects from rows; every field
     * keeps its default.
     */
    constructor()

    /**
     * Parsing constructor; if the admit-one object is missing or carries a result text, every
     * field keeps its default and no seats are stored.
     */
    constructor(aCode: String, jsonObject: JSONObject, context: Context, performance: A1Performance?) {
        try {
            val result = jsonObject.optJSONObject(A1JSONUtils().tagAdmitOne)
            if (result != null) {
                // An absent or empty result text means success; any other text counts as an error
                // reply.
                val success = result.optString(A1JSONUtils().tagResultText, "") == ""
                if (success) {
                    seatPlanCode = aCode
                    planStr = result.optString(A1JSONUtils().tagSeatPlan, "")
                    // Boolean options arrive as strings and are converted with
                    // A1StringUtils.strToBoolean.
                    screenTop = A1StringUtils().strToBoolean(result.optString(A1JSONUtils().tagScreenTop, ""))
                    allowSingles = A1StringUtils().strToBoolean(result.optString(A1JSONUtils().tagAllowSingles, ""))
                    allowSplitSofas = A1StringUtils().strToBoolean(result.optString(A1JSONUtils().tagAllowSplitSofas, ""))
                    performanceCode = performance?.performanceCode ?: ""

                    // For example, a plan "a~b~c" gives three sections, parsed in that order with
                    // positions 0, 1 and 2.
                    val sections = planStr.split("~")
                    // Column of the previous seat, starting at 0 before the first seat.
                    var lastColumnID = 0
                    for (i in sections.indices) {
                        val seat = A1SeatPlanSeat(sections[i], i, seatPlanCode)
                        setTotalColumns(seat)
                        setTotalRows(seat)
                        // A seat whose column directly follows the previous seat's column does not
                        // start a block: columns 3 then 4 clear isLeftEdge on the second seat,
                        // while 4 then 7, or a drop back to column 1 on a new row, leave it as
                        // A1SeatPlanSeat set it.
                        if (seat.columnID == lastColumnID + 1) {
                            seat.isLeftEdge = false
                        }
                        lastColumnID = seat.columnID
                        if (seat.rightLinked) {
                            hasLinkedSeats = true
                        }
                        if (seat.restricted) {
                            hasRestrictedSeats = true
                        }
                        if (seat.wheelchair) {
                            hasWheelchairSeats = true
                        }
                        // Each seat is written asynchronously on the disk executor, so the rows
                        // may not be in the database yet when the constructor returns.
                        AppExecutors.getInstance().diskIO().execute {
                            PatronDatabaseUtils().insertSeatPlanSeat(context, seat)
                        }
                    }
                    // Margin cells: a largest column of 20 and a largest row of 10 give a grid of
                    // 25 by 16 cells, leaving space for row headers on both sides and the screen
                    // rows.
                    totalColumns += 5
                    totalRows += 6
                }
            }
        } catch (e: JSONException) {
            // Only JSON parsing errors are caught and reported to Crashlytics; fields set before
            // the error keep their values.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Keeps the largest column seen; columns at or below the current value, including the starting
     * value of 1, leave it unchanged.
     */
    private fun setTotalColumns(seat: A1SeatPlanSeat) {
        if (seat.columnID > totalColumns) {
            totalColumns = seat.columnID
        }
    }

    private fun setTotalRows(seat: A1SeatPlanSeat) {
        if (seat.rowID > totalRows) {
            totalRows = seat.rowID
        }
    }

    /**
     * Plan height in pixels; for example, 16 rows of 30-pixel cells give 480.
     */
    fun seatPlanHeight(): Int {
        return (seatSize * totalRows).toDouble().roundToInt()
    }

    /**
     * Plan width in pixels, seatSize times totalColumns, for example 25 × 30 = 750; both values of
     * isEnd give the same result.
     */
    fun seatPlanWidth(isEnd: Boolean): Int {
        return if (isEnd) {
            (seatSize * totalColumns).toDouble().roundToInt()
        } else {
            (seatSize * totalColumns).toDouble().roundToInt()
        }
    }

    /**
     * Builds the label for the seat's row. Its x is cell 1 on the left or cell totalColumns − 2
     * for an end header: in the 25-column example that is 690 pixels, directly after a seat in
     * column 20, which spans 660 to 690.
     */
    fun createRowHeader(context: Context, seat: A1SeatPlanSeat, isEndPlan: Boolean, backgroundColor: Int): View? {
        val textView = TextView(context)
        val layoutParams = FrameLayout.LayoutParams(seatSize, seatSize)
        // Headers move down 3 cells when the screen is on top, the same offset createSeatImage
        // uses, so each header lines up with its seats.
        if (screenTop) {
            if (!isEndPlan) {
                layoutParams.setMargins(seatSize, (seat.rowID + 3) * seatSize, 0, 0)
            } else {
                layoutParams.setMargins((totalColumns - 2) * seatSize, (seat.rowID + 3) * seatSize, 0, 0)
            }
        } else {
            if (!isEndPlan) {
                layoutParams.setMargins(seatSize, seat.rowID * seatSize, 0, 0)
            } else {
                layoutParams.setMargins((totalColumns - 2) * seatSize, seat.rowID * seatSize, 0, 0)
            }
        }

        textView.layoutParams = layoutParams
        textView.gravity = Gravity.CENTER
        textView.text = seat.rowLabel
        textView.typeface = ResourcesCompat.getFont(context, R.font.quicksand_medium)
        // getSuggestedColor picks black or white for contrast against backgroundColor; the screen
        // and free seats use the same rule.
        textView.setTextColor(A1Utils().getSuggestedColor(backgroundColor, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))
        // TextView.textSize is in sp, so the half-cell pixel height is divided by density.
        // seatSize / 2 is integer division first: seatSize 30 at density 2 gives 15 / 2 = 7.5 sp,
        // about 15 pixels at default font scale.
        textView.textSize = (seatSize / 2 / context.resources.displayMetrics.density)
        return textView
    }

    /**
     * The screen caption is half the plan width and one cell high, placed on the top row when
     * screenTop is true, or two cells above the bottom otherwise.
     */
    fun createScreenLabel(context: Context, backgroundColor: Int, strings: Map<String, String>): View? {
        val textView = TextView(context)
        val layoutParams = FrameLayout.LayoutParams((seatPlanWidth(true) / 2), seatSize)
        if (screenTop) {
            // The left margin uses integer division: 25 columns give 25 / 2 / 2 = 6 cells, or 180
            // pixels at seatSize 30, so a 375-pixel label spans 180 to 555 of the 750-pixel plan.
            layoutParams.setMargins((totalColumns / 2 / 2) * seatSize, 0, 0, 0)
        } else {
            layoutParams.setMargins((totalColumns / 2 / 2) * seatSize, seatPlanHeight() - (seatSize * 2), 0, 0)
        }
        textView.layoutParams = layoutParams
        textView.gravity = Gravity.CENTER
        // Locale.ROOT keeps upper-casing independent of the device language; a missing app_screen
        // key gives null text.
        textView.text = strings["app_screen"]?.toUpperCase(Locale.ROOT)
        textView.typeface = ResourcesCompat.getFont(context, R.font.quicksand_medium)
        textView.setTextColor(A1Utils().getSuggestedColor(backgroundColor, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))
        textView.textSize = (seatSize / 2 / context.resources.displayMetrics.density)
        return textView
    }

    /**
     * The screen bar is half a cell high and shares the caption's width and left margin. It sits
     * one cell below the caption when the screen is on top, or three cells from the bottom, just
     * above the caption, otherwise.
     */
    fun createScreen(context: Context, backgroundColor: Int): View? {
        val view = TextView(context)
        val layoutParams = FrameLayout.LayoutParams((seatPlanWidth(true) / 2), seatSize / 2)
        if (screenTop) {
            layoutParams.setMargins((totalColumns / 2 / 2) * seatSize, seatSize, 0, 0)
        } else {
            layoutParams.setMargins((totalColumns / 2 / 2) * seatSize, seatPlanHeight() - (seatSize * 3), 0, 0)
        }
        view.layoutParams = layoutParams
        view.setBackgroundColor(A1Utils().getSuggestedColor(backgroundColor, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))
        return view
    }

    /**
     * Builds one seat icon when a ticket type is chosen, matching the seat's price area against
     * ticketType.seatCode. As side effects it sets seat.isAvailable and lastSeatWasRightLinked,
     * and it wires a tap callback that reports the title and message picked here.
     */
    fun createSeatImage(context: Context, seat: A1SeatPlanSeat, performance: A1Performance?, order: A1Order, ticketType: A1TicketType, cinema: A1Cinema?, backgroundColor: Int, seatPlanSeatTappedInterface: SeatPlanActivity.SeatPlanSeatTappedInterface, strings: Map<String, String>): View? {
        val seatPlanImageView = ImageView(context)
        val layoutParams = FrameLayout.LayoutParams(seatSize, seatSize)

        if (screenTop) {
            // Seats are offset 2 cells to the right to leave room for the left row header and,
            // with the screen on top, 3 cells down past the caption and bar.
            layoutParams.setMargins((seat.columnID * seatSize) + (seatSize * 2), (seat.rowID + 3) * seatSize, 0, 0)
        } else {
            layoutParams.setMargins((seat.columnID * seatSize) + (seatSize * 2), seat.rowID * seatSize, 0, 0)
        }

        seatPlanImageView.layoutParams = layoutParams
        // The tag carries the seat index so a tapped view can be matched to its seat.
        seatPlanImageView.tag = seat.seatIndex
        seatPlanImageView.adjustViewBounds = true
        seatPlanImageView.scaleType = ImageView.ScaleType.FIT_XY
        // The padding is a fixed 3 pixels, not scaled with seatSize.
        seatPlanImageView.setPadding(3, 3, 3, 3)
        seatPlanImageView.isClickable = true

        var isFree = false
        var showError: Int
        var message = ""
        var title = ""
        // Seat map character '0' marks a free seat. The elvis fallback −1 applies when there is no
        // performance or seat map and matches none of the codes, so such seats are neither free
        // nor locked.
        if (performance?.seatMap?.get(seat.seatIndex) ?: -1 == '0') {
            isFree = true
        }

        // Characters '8' and '9' both select the locked/isolated branch below, which takes
        // precedence over wheelchair and price-area handling.
        showError = if ((performance?.seatMap?.get(seat.seatIndex) ?: -1 == '8') || (performance?.seatMap?.get(seat.seatIndex)
                        ?: -1 == '9')) {
            1
        } else {
            0
        }
        // The drawable is chosen before lastSeatWasRightLinked is updated below, so it still
        // describes the previous seat.
        val seatImageResource = getSeatOrSofaImage(seat, ticketType, performance)

        if (showError == 1) {
            seat.isAvailable = false
            seatPlanImageView.setImageDrawable(A1Utils().recoloredDrawable(ContextCompat.getDrawable(context, seatImageResource), ContextCompat.getColor(context, android.R.color.holo_red_light)))
            message = strings["app_isolatedlockedmessage"].toString()
            title = strings["app_isolatedlockedtitle"].toString()
        } else if (cinema?.wheelchairSaleable == true || !seat.wheelchair) {
            // Only seats in the chosen ticket type's price area can become selectable.
            if (seat.priceArea == ticketType.seatCode) {
                if (isFree) {
                    seat.isAvailable = true
                    seatPlanImageView.setImageDrawable(A1Utils().recoloredDrawable(ContextCompat.getDrawable(context, seatImageResource), A1Utils().getSuggestedColor(backgroundColor, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white))))
                } else {
                    var alreadyPartOfBooking = false
                    // assignedSeatIDs is a comma list of seat indexes: for "12,13" a seat with
                    // index 13 matches. An empty string splits into one empty entry whose
                    // toIntOrNull is null, so it matches no seat.
                    val alreadyAssignedSeats = order.assignedSeatIDs.split(",")
                    if (alreadyAssignedSeats.isNotEmpty()) {
                        for (i in 1..alreadyAssignedSeats.size) {
                            if (alreadyAssignedSeats[i - 1].toIntOrNull() == seat.seatIndex) {
                                // Seats already in the order are drawn in the primary colour;
                                // wheelchair seats instead keep a contrast icon on a primary
                                // background. isAvailable is not changed on this path.
                                alreadyPartOfBooking = true
                                if (seat.wheelchair) {
                                    seatPlanImageView.setImageDrawable(A1Utils().recoloredDrawable(ContextCompat.getDrawable(context, seatImageResource), A1Utils().getSuggestedColor(backgroundColor, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white))))
                                    seatPlanImageView.setBackgroundColor(ContextCompat.getColor(context, R.color.primary))
                                } else {
                                    seatPlanImageView.setImageDrawable(A1Utils().recoloredDrawable(ContextCompat.getDrawable(context, seatImageResource), ContextCompat.getColor(context, R.color.primary)))
                                }
                                message = strings["app_alreadypartofbookingmessage"].toString()
                                title = strings["app_alreadypartofbookingtitle"].toString()
                            }
                        }
                    }
                    if (!alreadyPartOfBooking) {
                        // Taken by someone else: drawn in the sold-out colour with the sold-out
                        // texts.
                        seat.isAvailable = false
                        seatPlanImageView.setImageDrawable(A1Utils().recoloredDrawable(ContextCompat.getDrawable(context, seatImageResource), ContextCompat.getColor(context, R.color.soldOut)))
                        message = strings["app_soldoutmessage"].toString()
                        title = strings["app_soldout"].toString()
                    }
                }
            } else {
                // A seat in another price area cannot be selected with this ticket type and is
                // drawn in the semi-transparent sold-out colour.
                seat.isAvailable = false
                if (showError == 1) {
                    seatPlanImageView.setImageDrawable(A1Utils().recoloredDrawable(ContextCompat.getDrawable(context, seatImageResource), ContextCompat.getColor(context, android.R.color.holo_red_light)))
                    message = strings["app_differentareaisolatedlockedmessage"].toString()
                    title = strings["app_isolatedlockedtitle"].toString()
                } else {
                    seatPlanImageView.setImageDrawable(A1Utils().recoloredDrawable(ContextCompat.getDrawable(context, seatImageResource), ContextCompat.getColor(context, R.color.soldOutWithAlpha)))
                    message = strings["app_differentareamessage"].toString()
                    title = strings["app_seatsection"].toString()
                }
            }
        } else {
            // Wheelchair seat in a cinema whose wheelchairSaleable is not true.
            seat.isAvailable = false
            seatPlanImageView.setImageDrawable(A1Utils().recoloredDrawable(ContextCompat.getDrawable(context, seatImageResource), ContextCompat.getColor(context, android.R.color.holo_red_light)))
            message = strings["app_wheelchairunavailable"].toString()
            title = strings["app_wheelchairseat"].toString()
        }

        // This runs after the drawable is chosen and before the next seat is built, so the next
        // call can see whether this seat links to it.
        lastSeatWasRightLinked = seat.rightLinked
        // title and message are captured when the view is built, so a tap reports the state at
        // that time; free seats pass empty strings. The callback is queued on the main-thread
        // executor rather than run inline.
        seatPlanImageView.setOnClickListener {
            AppExecutors.getInstance().mainThread().execute {
                seatPlanSeatTappedInterface.onSeatPlanSeatTapped(title, message, it, this, seat.wheelchair)
            }
        }
        return seatPlanImageView
    }

    /**
     * Variant without a ticket type: any free seat can be selected regardless of price area, and
     * only free seats are checked against the order.
     */
    fun createSeatImage(context: Context, seat: A1SeatPlanSeat, backgroundColor: Int, performance: A1Performance?, cinema: A1Cinema?, order: A1Order, strings: Map<String, String>, seatPlanSeatTappedInterface: SeatPlanActivity.SeatPlanSeatTappedInterface): View? {
        val seatPlanImageView = ImageView(context)
        val layoutParams = FrameLayout.LayoutParams(seatSize, seatSize)

        if (screenTop) {
            layoutParams.setMargins((seat.columnID * seatSize) + (seatSize * 2), (seat.rowID + 3) * seatSize, 0, 0)
        } else {
            layoutParams.setMargins((seat.columnID * seatSize) + (seatSize * 2), seat.rowID * seatSize, 0, 0)
        }

        seatPlanImageView.layoutParams = layoutParams
        seatPlanImageView.tag = seat.seatIndex
        seatPlanImageView.adjustViewBounds = true
        seatPlanImageView.scaleType = ImageView.ScaleType.FIT_XY
        seatPlanImageView.setPadding(3, 3, 3, 3)
        seatPlanImageView.isClickable = true

        var isFree = false
        var showError: Int
        var message = ""
        var title = ""
        // Uses the same seat map codes and null fallback as the ticket-type variant.
        if (performance?.seatMap?.get(seat.seatIndex) ?: -1 == '0') {
            isFree = true
        }

        showError = if ((performance?.seatMap?.get(seat.seatIndex) ?: -1 == '8') || (performance?.seatMap?.get(seat.seatIndex)
                        ?: -1 == '9')) {
            1
        } else {
            0
        }
        val seatImageResource = getSeatOrSofaImage(seat, performance)

        if (showError == 1) {
            seat.isAvailable = false
            seatPlanImageView.setImageDrawable(A1Utils().recoloredDrawable(ContextCompat.getDrawable(context, seatImageResource), ContextCompat.getColor(context, android.R.color.holo_red_light)))
            message = strings["app_isolatedlockedmessage"].toString()
            title = strings["app_isolatedlockedtitle"].toString()
        } else if (cinema?.wheelchairSaleable == true || !seat.wheelchair) {
            if (isFree) {
                var alreadyPartOfBooking = false
                val alreadyAssignedSeats = order.assignedSeatIDs.split(",")
                // Matches the exact text of the index within the comma list, so "12,13" matches 13
                // but not 1.
                if (alreadyAssignedSeats.contains("${seat.seatIndex}")) {
                    alreadyPartOfBooking = true
                    if (seat.wheelchair) {
                        seatPlanImageView.setImageDrawable(A1Utils().recoloredDrawable(ContextCompat.getDrawable(context, seatImageResource), A1Utils().getSuggestedColor(backgroundColor, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white))))
                        seatPlanImageView.setBackgroundColor(ContextCompat.getColor(context, R.color.primary))
                    } else {
                        seatPlanImageView.setImageDrawable(A1Utils().recoloredDrawable(ContextCompat.getDrawable(context, seatImageResource), ContextCompat.getColor(context, R.color.primary)))
                    }
                }
                // Free seats are marked available whether or not they are already in the order;
                // only the colour differs.
                seat.isAvailable = true
                if (!alreadyPartOfBooking) {
                    seatPlanImageView.setImageDrawable(A1Utils().recoloredDrawable(ContextCompat.getDrawable(context, seatImageResource), A1Utils().getSuggestedColor(backgroundColor, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white))))
                }
            } else {
                seat.isAvailable = false
                seatPlanImageView.setImageDrawable(A1Utils().recoloredDrawable(ContextCompat.getDrawable(context, seatImageResource), ContextCompat.getColor(context, R.color.soldOut)))
                message = strings["app_soldoutmessage"].toString()
                title = strings["app_soldout"].toString()
            }
        } else {
            seat.isAvailable = false
            seatPlanImageView.setImageDrawable(A1Utils().recoloredDrawable(ContextCompat.getDrawable(context, seatImageResource), ContextCompat.getColor(context, android.R.color.holo_red_light)))
            message = strings["app_wheelchairunavailable"].toString()
            title = strings["app_wheelchairseat"].toString()
        }

        lastSeatWasRightLinked = seat.rightLinked
        // Unlike the ticket-type variant, this callback runs directly on the click thread and
        // passes the ImageView it captured.
        seatPlanImageView.setOnClickListener {
            seatPlanSeatTappedInterface.onSeatPlanSeatTapped(title, message, seatPlanImageView, this, seat.wheelchair)
        }
        return seatPlanImageView
    }

    /**
     * Chooses the drawable by sofa position from rightLinked and lastSeatWasRightLinked: both give
     * the middle piece, only this seat gives the left end, only the previous seat gives the right
     * end, and neither gives a chair or wheelchair. Other price areas get outline drawables and
     * the ticket's area gets solid ones, with _x variants for locked seats and _restricted
     * variants for restricted seats.
     */
    private fun getSeatOrSofaImage(seat: A1SeatPlanSeat, ticketType: A1TicketType, performance: A1Performance?): Int {
        // Repeats the '8'/'9' locked test from createSeatImage.
        val showError = (performance?.seatMap?.get(seat.seatIndex) ?: -1 == '8') || (performance?.seatMap?.get(seat.seatIndex) ?: -1 == '9')
        return if (seat.priceArea != ticketType.seatCode) {
            if (showError) {
                // Example: for a three-seat sofa whose first two seats are right-linked, seat one
                // gets the left piece, seat two the middle and seat three, unlinked but after a
                // linked seat, the right piece.
                if (seat.rightLinked && lastSeatWasRightLinked) {
                    R.drawable.ic_mobile_icons_sofa_middle_outline_x
                } else if (seat.rightLinked) {
                    R.drawable.ic_mobile_icons_sofa_left_outline_x
                } else if (lastSeatWasRightLinked) {
                    R.drawable.ic_mobile_icons_sofa_right_outline_x
                } else {
                    R.drawable.ic_mobile_icons_chair_outline_x
                }
            } else {
                if (seat.rightLinked && lastSeatWasRightLinked) {
                    if (seat.restricted) {
                        R.drawable.ic_mobile_icons_sofa_middle_outline_restricted
                    } else {
                        R.drawable.ic_mobile_icons_sofa_middle_outline_x
                    }
                } else if (seat.rightLinked) {
                    if (seat.restricted) {
                        R.drawable.ic_mobile_icons_sofa_left_outline_restricted
                    } else {
                        R.drawable.ic_mobile_icons_sofa_left_outline_x
                    }
                } else if (lastSeatWasRightLinked) {
                    if (seat.restricted) {
                        R.drawable.ic_mobile_icons_sofa_right_outline_restricted
                    } else {
                        R.drawable.ic_mobile_icons_sofa_right_outline_x
                    }
                } else if (seat.wheelchair) {
                    R.drawable.ic_mobile_icon_wheelchair
                } else if (seat.restricted) {
                    R.drawable.ic_mobile_icons_chair_outline_restricted
                } else {
                    R.drawable.ic_mobile_icons_chair_outline
                }
            }
        } else {
            if (showError) {
                if (seat.rightLinked && lastSeatWasRightLinked) {
                    R.drawable.ic_mobile_icons_sofa_middle_outline_x
                } else if (seat.rightLinked) {
                    R.drawable.ic_mobile_icons_sofa_left_outline_x
                } else if (lastSeatWasRightLinked) {
                    R.drawable.ic_mobile_icons_sofa_right_outline_x
                } else {
                    R.drawable.ic_mobile_icons_chair_outline_x
                }
            } else {
                if (seat.rightLinked && lastSeatWasRightLinked) {
                    if (seat.restricted) {
                        R.drawable.ic_mobile_icons_sofa_middle_solid_restricted
                    } else {
                        R.drawable.ic_mobile_icons_sofa_middle_solid
                    }
                } else if (seat.rightLinked) {
                    if (seat.restricted) {
                        R.drawable.ic_mobile_icons_sofa_left_solid_restricted
                    } else {
                        R.drawable.ic_mobile_icons_sofa_left_solid
                    }
                } else if (lastSeatWasRightLinked) {
                    if (seat.restricted) {
                        R.drawable.ic_mobile_icons_sofa_right_solid_restricted
                    } else {
                        R.drawable.ic_mobile_icons_sofa_right_solid
                    }
                } else if (seat.wheelchair) {
                    R.drawable.ic_mobile_icon_wheelchair
                } else if (seat.restricted) {
                    R.drawable.ic_mobile_icons_chair_solid_restricted
                } else {
                    R.drawable.ic_mobile_icons_chair_solid
                }
            }
        }
    }

    /**
     * Same selection for the variant without a ticket type; outside the locked case it uses solid
     * drawables.
     */
    private fun getSeatOrSofaImage(seat: A1SeatPlanSeat, performance: A1Performance?): Int {
        val showError = (performance?.seatMap?.get(seat.seatIndex) ?: -1 == '8') || (performance?.seatMap?.get(seat.seatIndex) ?: -1 == '9')
        return if (showError) {
            if (seat.rightLinked && lastSeatWasRightLinked) {
                R.drawable.ic_mobile_icons_sofa_middle_outline_x
            } else if (seat.rightLinked) {
                R.drawable.ic_mobile_icons_sofa_left_outline_x
            } else if (lastSeatWasRightLinked) {
                R.drawable.ic_mobile_icons_sofa_right_outline_x
            } else {
                R.drawable.ic_mobile_icons_chair_outline_x
            }
        } else {
            if (seat.rightLinked && lastSeatWasRightLinked) {
                if (seat.restricted) {
                    R.drawable.ic_mobile_icons_sofa_middle_solid_restricted
                } else {
                    R.drawable.ic_mobile_icons_sofa_middle_solid
                }
            } else if (seat.rightLinked) {
                if (seat.restricted) {
                    R.drawable.ic_mobile_icons_sofa_left_solid_restricted
                } else {
                    R.drawable.ic_mobile_icons_sofa_left_solid
                }
            } else if (lastSeatWasRightLinked) {
                if (seat.restricted) {
                    R.drawable.ic_mobile_icons_sofa_right_solid_restricted
                } else {
                    R.drawable.ic_mobile_icons_sofa_right_solid
                }
            } else if (seat.wheelchair) {
                R.drawable.ic_mobile_icon_wheelchair
            } else if (seat.restricted) {
                R.drawable.ic_mobile_icons_chair_solid_restricted
            } else {
                R.drawable.ic_mobile_icons_chair_solid
            }
        }
    }

    /**
     * Checks that the block of seats starting at seatIndex can be booked, treating list positions
     * as seat indexes. Every seat must exist and be available, and no seat after the first may
     * start a new block, so a selection cannot cross a gap or run onto the next row. The visited
     * seat indexes are recorded in newSelectedSeats.
     */
    fun checkSeatsAreGood(seatIndex: Int, seats: Int, seatPlanSeats: List<A1SeatPlanSeat>): Boolean {
        var verdict = true
        newSelectedSeats = ""

        for (i in seatIndex until seatIndex + seats) {
            if (i < seatPlanSeats.size) {
                val seat = seatPlanSeats[i]
                // The comma is left off only for the last seat of the range: seatIndex 4 with 3
                // seats gives "4,5,6" when each seat's index equals its position.
                newSelectedSeats = newSelectedSeats + if (i != (seatIndex + seats) - 1) {
                    "${seat.seatIndex},"
                } else {
                    "${seat.seatIndex}"
                }

                // The first seat may itself be a left edge, but any later one fails the check.
                // Each seat is appended before this test, so after a failure newSelectedSeats ends
                // with the failing seat and, unless that seat was the last, a trailing comma.
                if (!seat.isAvailable || (seat.isLeftEdge && i != seatIndex)) {
                    verdict = false
                    break
                }

            } else {
                // A range that runs past the end of the list fails.
                verdict = false
                break
            }
        }
        return verdict
    }

    /**
     * When split sofas are not allowed and the selection includes a right-linked seat, it must
     * start on a right-linked seat and must not end on one. For a sofa at 5, 6 and 7 with 5 and 6
     * linked, selecting 5 to 7 passes, 5 to 6 fails on its linked end, and 4 to 5 fails when 4 is
     * an ordinary seat.
     */
    fun checkSofas(seatIndex: Int, seats: Int, seatPlanSeats: List<A1SeatPlanSeat>): Boolean {
        // If we allow split sofas then any selection is fine
        if (allowSplitSofas) {
            return true
        }

        // Reset on each call, so hasSofas reflects only this selection.
        hasSofas = false

        // Check whether any of the selected seats is linked to a sofa
        for (i in seatIndex until minOf(seatIndex + seats, seatPlanSeats.size)) {
            val seatB = seatPlanSeats[i]
            if (seatB.rightLinked) {
                hasSofas = true
                break
            }
        }

        // Don't do any more processing as we don't have any sofas!
        if (!hasSofas) {
            return true
        }

        // The selection has to start on a linked seat and end on an unlinked one
        var verdict = true
        if (seatIndex < seatPlanSeats.size) {
            if (seatPlanSeats[seatIndex].rightLinked) {
                verdict = true
            } else {
                return false
            }
        } else {
            return false
        }

        val endIndex = seatIndex + (seats - 1)
        if (endIndex < seatPlanSeats.size) {
            val seatEnd = seatPlanSeats[endIndex]
            if (!seatEnd.rightLinked) {
                verdict = true
            } else {
                return false
            }
        } else {
            verdict = true
        }

        return verdict
    }

    /**
     * Returns true when booking from seatIndex would strand one free seat on its left. The seat
     * before must be free and not a wheelchair seat, and either it starts its block or the seat
     * before it is taken and not a wheelchair seat: taken, free, selection gives true, while free,
     * free, selection gives false. seatIndex must be a valid list index, because the first lookup
     * is unchecked.
     */
    fun hasLeftSingleton(seatIndex: Int, seatPlanSeats: List<A1SeatPlanSeat>): Boolean {
        var hasLeftSingleton = false
        val seat: A1SeatPlanSeat = seatPlanSeats[seatIndex]
        // A selection that starts a block has nothing to its left within that block.
        if (!seat.isLeftEdge) {
            if (seatIndex - 1 > -1) {
                val previousSeat: A1SeatPlanSeat = seatPlanSeats[seatIndex - 1]
                hasLeftSingleton = previousSeat.isAvailable && !previousSeat.wheelchair
                if (hasLeftSingleton && !previousSeat.isLeftEdge) {
                    // When seatIndex is 1 there is no seat two places to the left, so the verdict
                    // from the previous seat stands.
                    if (seatIndex - 2 > -1) {
                        val preLeftSeat = seatPlanSeats[seatIndex - 2]
                        hasLeftSingleton = !preLeftSeat.isAvailable && !preLeftSeat.wheelchair
                    }
                }
            }
        }
        return hasLeftSingleton
    }

    /**
     * Returns true when the selection would leave exactly one free seat on its right. The seat
     * just after it must be available, the next one must be in the following column or start a new
     * block, and, if it exists, must be taken or start a block. Selection 4 to 5 with seat 6 free
     * and seat 7 taken in the next column gives true; with seat 7 free in the same block it gives
     * false.
     */
    fun hasRightSingleton(seatIndex: Int, seats: Int, seatPlanSeats: List<A1SeatPlanSeat>): Boolean {
        var hasRightSingleton = if (seatIndex + seats < seatPlanSeats.size) {
            val rightSeat = seatPlanSeats[seatIndex + seats]
            var nextRightSeat: A1SeatPlanSeat? = null
            if (rightSeat.seatIndex + 1 < seatPlanSeats.size) {
                // The neighbour is looked up from rightSeat's own seatIndex plus one, so seat
                // indexes are expected to equal list positions.
                nextRightSeat = seatPlanSeats[rightSeat.seatIndex + 1]
            }

            var verdict = seatPlanSeats[seatIndex + seats].isAvailable
            if (nextRightSeat != null) {
                // A following seat in a non-adjacent column that does not start a block makes the
                // result false.
                verdict = verdict && (nextRightSeat.columnID == rightSeat.columnID + 1 || nextRightSeat.isLeftEdge)
            }
            verdict
        } else {
            // A selection that ends at the last seat of the list leaves nothing on its right.
            false
        }

        if (hasRightSingleton) {
            if (seatIndex + seats + 1 < seatPlanSeats.size) {
                // The lone seat counts only if the seat after it is taken or begins another block;
                // at the very end of the list the first verdict stands.
                hasRightSingleton = !seatPlanSeats[seatIndex + seats + 1].isAvailable || seatPlanSeats[seatIndex + seats + 1].isLeftEdge
            }
        }

        return hasRightSingleton
    }
}

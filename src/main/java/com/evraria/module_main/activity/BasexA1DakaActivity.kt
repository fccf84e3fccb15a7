/*
 * Shows a seven-column month calendar in which each day cell carries its lunar day, lets the user
 * pick a date by tapping a cell or through year, month and date pickers, and records a check-in
 * for today. A change of selection runs initData for the header, setDataList to rebuild the grid
 * and updateDateDakaText for the check-in label. All three read selectedYear, selectedMonth and
 * selectedDay as shared state. The grid list holds seven weekday headers, then the last days of
 * the previous month, the chosen month, and next-month days that fill the last row. Check-in
 * records come from mapdataViewModel as LiveData, and the header's lunar year text comes from a
 * Retrofit request.
 */
package com.evraria.module_main.activity

import android.app.DatePickerDialog
import android.graphics.Color
import android.view.View
import android.widget.DatePicker
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_network.discory.DefaultObserver
import com.evraria.lib_network.discory.RetrofitUtils
import com.evraria.module_main.adapter.BasexA1DakaAdapter
import com.evraria.module_main.api.APIService
import com.evraria.module_main.api.LunarDayResult
import com.evraria.module_main.api.TBaseRequestEntity
import com.evraria.module_main.data.BasexA1DateItem
import com.evraria.module_main.data.setDakaDataList
import com.evraria.module_main.databinding.ActivityBasexA1DakaBinding
import com.evraria.module_main.room.MapData
import com.evraria.module_main.room.mapdataViewModel
import com.xhinliang.lunarcalendar.LunarCalendar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Locale

/**
 * Serves as its own OnDateSetListener, so the date dialog opened from the day label reports back
 * through onDateSet here.
 */
class BasexA1DakaActivity : BaseViewModelActivity<ActivityBasexA1DakaBinding, BaseViewModel>(), DatePickerDialog.OnDateSetListener {
    /**
     * The selection uses a 1-based month, unlike Calendar.MONTH and DatePickerDialog; initView
     * replaces these starting values with today's date.
     */
    private var selectedYear = 2024
    private var selectedMonth = 4
    private var selectedDay = 10

    /**
     * Index in dataList of the cell marked type 3; with seven header cells first, day d of a month
     * whose first falls on weekday w sits at 7 + w + d - 1.
     */
    private var oldPosition = 0

    /**
     * Today's date, captured once in initView; updateDateDakaText compares the selection against
     * it to choose between future, today and past labels.
     */
    private var today_year: Int = 0
    private var today_month: Int = 0
    private var today_day: Int = 0

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityBasexA1DakaBinding {
        return ActivityBasexA1DakaBinding.inflate(layoutInflater)
    }

    private val dateAdapter: BasexA1DakaAdapter by lazy {
        BasexA1DakaAdapter()
    }
    /**
     * Rebuilt by each setDataList call; item clicks index into it, so setDataList has to run
     * before a click can arrive, which initView does at its end before the listener is set.
     */
    lateinit var dataList: MutableList<BasexA1DateItem>
    // The record of the day shown last; its observer goes when another day is shown.
    private var shownDateData: LiveData<List<MapData>>? = null
    /**
     * Today's date is stored first because initData, updateDateDakaText and setDataList all read
     * the selection and the today_* fields.
     */
    override fun initView() {

        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so 1 is added to match the 1-based month used throughout.
        val month = calendar.get(Calendar.MONTH)+1
        val day = calendar.get(Calendar.DATE)
        today_year = year
        today_month = month
        today_day = day
        selectedYear = year
        selectedMonth = month
        selectedDay = day

        initData(selectedYear, selectedMonth, selectedDay)


        hideDakaText()
        // Observes the records with the note "打卡"; each emission hands them to setDakaDataList and
        // redraws every cell, and the counter shows list.size.
        val dakaData = mapdataViewModel.selectByNote("打卡")
        dakaData.observe(this) { list ->
            setDakaDataList(list.toMutableList())
            dateAdapter.notifyDataSetChanged()
            binding.tvDakaCount.text = "||已打卡" + list.size + "天"

        }
        updateDateDakaText()

        // Stores a record for today's date rather than the selected one, which matches because
        // this button is only made visible when the selection equals today; the labels are swapped
        // at once instead of waiting for the date observer.
        binding.tvDakaLijidaka.setOnClickListener {
            val dateString = String.format(
                Locale.getDefault(),
                "%02d-%02d-%02d",
                today_year, today_month, today_day
            )
            mapdataViewModel.insert(dateString, "已打卡", "打卡")
            binding.tvDakaLijidaka.visibility = View.GONE
            binding.tvDakaYidaka.visibility = View.VISIBLE
        }


        // Seven columns match the seven weekday headers, so each row of dataList is one week
        // starting on Sunday.
        binding.rvList.layoutManager = GridLayoutManager(this, 7)
        binding.rvList.adapter = dateAdapter
        setDataList(selectedYear, selectedMonth, selectedDay)


        // Type 1 cells are the weekday headers and ignore taps; type 2 is a day of the shown
        // month, type 4 a day of the previous or next month, and type 3 the selected day.
        dateAdapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<BasexA1DateItem> {
            override fun itemClick(view: View, position: Int, entity: BasexA1DateItem) {
                if (entity.type == 1) {

                } else if (entity.type == 2 || entity.type == 4) {
                    selectedYear = entity.year
                    selectedMonth = entity.month
                    selectedDay = entity.day
                    updateDateDakaText()

                    initData(entity.year, entity.month, entity.day)

                    // Within the shown month only the two changed cells are refreshed: the old
                    // selection goes back to type 2 and the tapped cell becomes type 3.
                    dataList[oldPosition].type = 2
                    dateAdapter.refreshData(dataList, oldPosition)
                    dataList[position].type = 3
                    oldPosition = position

                    if (entity.type == 2) {
                        dateAdapter.refreshData(dataList, position)
                    } else {
                        // A tap on a neighbouring-month day rebuilds the grid for that month, and
                        // setDataList sets oldPosition again from the new layout.
                        setDataList(entity.year, entity.month, entity.day)
                    }
                }
            }
        })

        // Returns to the date captured when initView ran, using its local year, month and day
        // rather than a fresh Calendar reading.
        binding.cvCardNow.setOnClickListener {
            selectedYear = year
            selectedMonth = month
            selectedDay = day

            initData(selectedYear, selectedMonth, selectedDay)
            setDataList(selectedYear, selectedMonth, selectedDay)
            updateDateDakaText()
        }
        binding.tvYear.setOnClickListener {
            binding.tvYear.setTextColor(Color.parseColor("#d81e06"))
            binding.tvMonth.setTextColor(Color.parseColor("#8E8C8C"))
            binding.tvDay.setTextColor(Color.parseColor("#8E8C8C"))

            val picker = OptionPicker(this)
            // The picker offers years 1971 to 2037; position indexes this list, so the picked year
            // is datalist[position].
            val datalist = (1971..2037).toList()
            picker.setData(datalist)
            picker.setDefaultValue(selectedYear)
            picker.setOnOptionPickedListener(object : OnOptionPickedListener {
                override fun onOptionPicked(position: Int, item: Any?) {
                    selectedYear = datalist[position]
                    // Resetting the day to 1 keeps the date valid when the new month is shorter;
                    // with day 31 kept and February chosen, LocalDate.of in getWeekNumberOfYear
                    // would throw.
                    selectedDay = 1
                    initData(selectedYear, selectedMonth, 1)
                    setDataList(selectedYear, selectedMonth, selectedDay)
                    updateDateDakaText()
                }
            })
            picker.show()
        }

        binding.tvMonth.setOnClickListener {
            binding.tvYear.setTextColor(Color.parseColor("#8E8C8C"))
            binding.tvMonth.setTextColor(Color.parseColor("#d81e06"))
            binding.tvDay.setTextColor(Color.parseColor("#8E8C8C"))

            val picker = OptionPicker(this)
            // Same flow as the year picker, for months 1 to 12, again resetting the day to 1.
            val datalist = (1..12).toList()
            picker.setData(datalist)
            picker.setDefaultValue(selectedMonth)
            picker.setOnOptionPickedListener(object : OnOptionPickedListener {
                override fun onOptionPicked(position: Int, item: Any?) {
                    selectedMonth = datalist[position]
                    selectedDay = 1
                    initData(selectedYear, selectedMonth, 1)
                    setDataList(selectedYear, selectedMonth, selectedDay)
                    updateDateDakaText()
                }
            })


            picker.show()
        }

        binding.tvDay.setOnClickListener {
            binding.tvYear.setTextColor(Color.parseColor("#8E8C8C"))
            binding.tvMonth.setTextColor(Color.parseColor("#8E8C8C"))
            binding.tvDay.setTextColor(Color.parseColor("#d81e06"))
            // 显示日期选择对话框（DatePickerDialog）
            val datePickerDialog = DatePickerDialog(
                this,
                this,
                selectedYear,
                selectedMonth-1,
                selectedDay
            )
            // DatePickerDialog takes and returns a 0-based month, hence selectedMonth - 1 here and
            // month + 1 in onDateSet.
            datePickerDialog.show()
        }
    }

    /**
     * Hides the back-to-today card when the given date is today, then asks the lunar service about
     * that date. The month title and the week-and-year line change only when the request succeeds
     * with code 200; otherwise the header keeps the previous date's text.
     */
    private fun initData(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)+1
        val currentDay = calendar.get(Calendar.DATE)
        if (year == currentYear && month == currentMonth && day == currentDay) {
            binding.cvCardNow.visibility = View.GONE
        } else {
            binding.cvCardNow.visibility = View.VISIBLE
        }

        val date = String.format(
            Locale.getDefault(),
            "%02d-%02d-%02d",
            year, month, day
        )
        requestLunarDay(date, 0, object : SendRequestCallback<LunarDayResult> {
            override fun onSuccess(data: LunarDayResult) {
                // The week number is computed locally from the year, month and day captured by
                // this call; the ganzhi year and zodiac come from the response.
                val weeknum: Int = getWeekNumberOfYear(year, month, day)
                binding.tvDate.text = year.toString() + "年" + month.toString() + "月"
                binding.tvMessage.text = "第" + weeknum + "周" + "  " + data.tiangandizhiyear + data.shengxiao +"年"

            }

            override fun onError(message: String) {
                toastShort(message)
            }
        })
    }

    /**
     * Rebuilds dataList from scratch: seven header cells, firstDayOfMonth days from the end of the
     * previous month, every day of the given month with day marked type 3, then next-month days up
     * to a multiple of seven. For a 30-day month starting on Wednesday after a 31-day month, cells
     * 7 to 9 hold days 29 to 31, day 1 sits at 10, and there are 40 cells before padding.
     */
    private fun setDataList(year: Int, month: Int, day: Int) {
        LogUtils.d("设置日期: {year: " + year + ", month: " + month + ", day: " + day + "}")


        dataList = mutableListOf<BasexA1DateItem>(
            BasexA1DateItem(1, "日", "", 0, 0, 0),
            BasexA1DateItem(1, "一", "", 0, 0, 0),
            BasexA1DateItem(1, "二", "", 0, 0, 0),
            BasexA1DateItem(1, "三", "", 0, 0, 0),
            BasexA1DateItem(1, "四", "", 0, 0, 0),
            BasexA1DateItem(1, "五", "", 0, 0, 0),
            BasexA1DateItem(1, "六", "", 0, 0, 0),
        )
        dateAdapter.refreshData(dataList)
        // 获取该月第一天是星期几
        val firstDate = String.format(
            Locale.getDefault(),
            "%02d-%02d-%02d",
            year, month, 1
        )
        val firstDayOfMonth: Int = getDayOfWeek(firstDate)
        // January's previous month is December of the year before.
        val lastyear = year - if (month == 1) 1 else 0
        val lastmonth = if (month == 1) 12 else month - 1
        if (firstDayOfMonth != 0) {    //1日不是周日，就存在上个月的天数

            val daysInMonth = YearMonth.of(lastyear, lastmonth).lengthOfMonth()
            // Takes the last firstDayOfMonth days of the previous month; 3 leading cells after a
            // 31-day month give days 29, 30 and 31.
            for (d2 in daysInMonth - firstDayOfMonth + 1..daysInMonth) {
                val lunarCalendar =
                    LunarCalendar.obtainCalendar(lastyear, lastmonth, d2)
                var lunarDay = lunarCalendar.lunarDay
                // On the first day of a lunar month the cell shows the lunar month followed by "月"
                // instead of the day name; the same rule applies to the other two loops.
                if ("初一" == lunarDay) {
                    lunarDay = lunarCalendar.lunarMonth + "月"
                }
                dataList.add(
                    BasexA1DateItem(
                        4,
                        "", lunarDay, lastyear, lastmonth, d2
                    )
                )
            }
            dateAdapter.refreshData(dataList)
        }


        val daysInMonth = YearMonth.of(year, month).lengthOfMonth()
        // 获取本月的天数
        for (d1 in 1..daysInMonth) {
            val d1_type: Int
            if (d1 == day) { //选中的日期
                d1_type = 3
                // Records where the selected day lands so that a later tap can revert that cell to
                // type 2.
                oldPosition = firstDayOfMonth + 7 + d1-1
            } else { //默认日期
                d1_type = 2
            }
            val lunarCalendar = LunarCalendar.obtainCalendar(year, month, d1)

            var lunarDay = lunarCalendar.lunarDay
            if ("初一" == lunarDay) {
                lunarDay = lunarCalendar.lunarMonth + "月"
            }
            dataList.add(
                BasexA1DateItem(
                    d1_type,
                    "", lunarDay,year, month, d1
                )
            )
        }
        dateAdapter.refreshData(dataList)
        // 补齐最后一行所需的下个月天数
        val daysInNextMonth = (7 - dataList.size % 7) % 7

        // December's next month is January of the following year.
        val nextMonthYear = year + if (month == 12) 1 else 0
        val nextMonthMonth = if (month == 12) 1 else month + 1
        // The outer % 7 turns an already full last row into 0 extra cells; with 40 cells, 40 % 7 =
        // 5, so 2 next-month days are added to reach 42.
        if (daysInNextMonth != 0) {

            for (d3 in 1..daysInNextMonth) {
                val lunarCalendar =
                    LunarCalendar.obtainCalendar(nextMonthYear, nextMonthMonth, d3)
                var lunarDay = lunarCalendar.lunarDay
                if ("初一" == lunarDay) {
                    lunarDay = lunarCalendar.lunarMonth + "月"
                }
                dataList.add(
                    BasexA1DateItem(
                        4,
                        "", lunarDay, nextMonthYear, nextMonthMonth, d3
                    )
                )
            }
            dateAdapter.refreshData(dataList)
        }
    }

    private fun setDataListMessage(blankCount: Int, dayCount: Int) {


        val th = Thread {

            for (d1 in 1..dayCount) {
                val date = String.format(
                    Locale.getDefault(),
                    "%02d-%02d-%02d",
                    selectedYear, selectedMonth, d1
                )
                requestLunarDay(date, 0, object : SendRequestCallback<LunarDayResult> {
                    override fun onSuccess(data: LunarDayResult) {
                        val typePosition = blankCount + 7 + d1-1
                        dataList[typePosition].message = data.lunarday
                        dateAdapter.refreshData(dataList,typePosition)
                    }

                    override fun onError(message: String) {
                        toastShort(message)
                    }
                })
                Thread.sleep(800) // 逐个请求，间隔800毫秒

            }
        }

        th.start()
    }

    /**
     * Maps DayOfWeek values 1 (Monday) to 7 (Sunday) onto 1 to 6 and 0, the column order of the
     * headers. Parsing needs the four-digit year and valid date that the "%02d-%02d-%02d" strings
     * give here.
     */
    fun getDayOfWeek(dateString: String): Int {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val date = LocalDate.parse(dateString, formatter)
        val dayOfWeek = date.dayOfWeek // returns a DayOfWeek enum value (MONDAY to SUNDAY)
        return dayOfWeek.value % 7 // 周日为0
    }


    /**
     * For 2024-01-10, Jan 1 is a Monday, so week 1 starts that day, and 9 days later gives 9 / 7 +
     * 1 = 2. LocalDate.of throws for impossible dates such as February 30.
     */
    fun getWeekNumberOfYear(year: Int, month: Int, day: Int): Int {
        val date = LocalDate.of(year, month, day)

        // 1月1日在周五至周日时，从之后的第一个周一开始计算第一周
        var startOfFirstWeek = LocalDate.of(year, 1, 1)
        if (startOfFirstWeek.dayOfWeek.value < DayOfWeek.MONDAY.value || startOfFirstWeek.dayOfWeek.value > DayOfWeek.THURSDAY.value) {
            startOfFirstWeek = startOfFirstWeek.with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY))
        } else {
            startOfFirstWeek = startOfFirstWeek.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        }

        // 计算自第一周开始以来的天数，然后除以7并加1（因为周数从1开始）
        val daysBetween = (date.toEpochDay() - startOfFirstWeek.toEpochDay()).toInt()
        // Week 1 starts on the Monday of Jan 1's week if that day is Monday to Thursday, otherwise
        // on the next Monday. If Jan 1 is a Thursday, week 2 starts on Jan 5.
        return (daysBetween / 7) + 1
    }


    /**
     * Builds a new Retrofit client on every call, runs the request on the IO scheduler and
     * delivers results on the main thread, so callbacks can touch views. A response whose code is
     * not 200 shows its msg as a toast and calls neither callback method; request errors go to
     * callback.onError.
     */
    private fun requestLunarDay(date: String, type: Int = 0, callback: SendRequestCallback<LunarDayResult>) {
        val retrofit = RetrofitUtils.getRetrofitBuilder("https://apis.tianapi.com")
            .build()
        val apiService = retrofit.create(APIService::class.java)
        apiService.requestLunarDay(date, type).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultObserver<TBaseRequestEntity<LunarDayResult>>() {
                override fun onSuccess(response: TBaseRequestEntity<LunarDayResult>) {
                    if (response.code != 200) {
                        toastShort(response.msg)
                        return
                    }

                    callback.onSuccess(response.result)


                }

                override fun onError(message: String) {
                    callback.onError(message)
                    return
                }
            })
    }

    // 定义一个接口来处理API请求的回调
    interface SendRequestCallback<T> {
        /**
         * Implemented inline by initData; both methods run on the main thread because of observeOn
         * in requestLunarDay.
         */
        fun onSuccess(data: T)
        fun onError(message: String)
    }

    // 当用户选择日期后，此方法会被调用
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // 更新选中的年月日
        selectedYear = year
        selectedMonth = month+1
        selectedDay = dayOfMonth
        // Same refresh order as the pickers: header, then grid, then check-in label.
        initData(year, selectedMonth, selectedDay)
        setDataList(selectedYear, selectedMonth, selectedDay)
        updateDateDakaText()
    }

    /**
     * Hides all four check-in labels so that callers can then show exactly one.
     */
    private fun hideDakaText() {
        binding.tvDakaWeidaka.visibility = View.GONE
        binding.tvDakaYidaka.visibility = View.GONE
        binding.tvDakaLijidaka.visibility = View.GONE
        binding.tvDakaShijianhaimeidao.visibility = View.GONE
    }

    /**
     * Shows one label for the selection. Any date after today shows tvDakaShijianhaimeidao without
     * a query; for other dates, a query on the date string decides which label appears.
     */
    private fun updateDateDakaText() {
        hideDakaText()
        // Detaches the previous date's query first; without this, an earlier date's LiveData could
        // fire later and overwrite the labels for the current selection.
        shownDateData?.removeObservers(this)
        if(selectedYear>today_year){
            binding.tvDakaShijianhaimeidao.visibility = View.VISIBLE
            return
        }
        else if (selectedYear == today_year) {
            if(selectedMonth>today_month){
                binding.tvDakaShijianhaimeidao.visibility = View.VISIBLE
                return
            }
            else if(selectedMonth == today_month){
                if(selectedDay>today_day){
                    binding.tvDakaShijianhaimeidao.visibility = View.VISIBLE
                    return
                }
            }
        }
        val dateString = String.format(
            Locale.getDefault(),
            "%02d-%02d-%02d",
            selectedYear, selectedMonth, selectedDay
        )
        LogUtils.dTag("debug0606", dateString)
        // Queries by a date string in the same format the check-in button inserts.
        val dateData = mapdataViewModel.selectByValue(dateString)
        shownDateData = dateData
        // The observer can run more than once, so it clears the labels each time. An empty result
        // shows tvDakaLijidaka only for today and tvDakaWeidaka for past dates, and any record
        // shows tvDakaYidaka.
        dateData.observe(this) { list ->
            hideDakaText()
            if (list.isNullOrEmpty()) {
                if (selectedYear == today_year) {
                    if (selectedMonth == today_month) {
                        if(selectedDay == today_day) {
                            binding.tvDakaLijidaka.visibility = View.VISIBLE
                        }else{
                            binding.tvDakaWeidaka.visibility = View.VISIBLE
                        }
                    }else {
                        binding.tvDakaWeidaka.visibility = View.VISIBLE
                    }
                }else {
                    binding.tvDakaWeidaka.visibility = View.VISIBLE
                }
            } else {
                binding.tvDakaYidaka.visibility = View.VISIBLE
            }
        }
    }
}

/*
 * Builds a vertical form of input rows from an AcceptableFilters description and reads the entered
 * values back as a label-to-string map. setFilters stores the filters, mode and initial values,
 * then calls rebuildForm. rebuildForm walks the sorted filter items, puts items linked by a
 * FilterPair into one two-column row, and otherwise picks a spinner, text field or checkbox by
 * data type. Each add method registers its input view under the item label in fieldViews, where
 * getFormDataMap and applyFormMode find it. A global layout listener re-applies the form mode
 * after each layout pass while the view is attached.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.rh.fund.R;
import com.rh.fund.managers.PaymentManager;
import com.rh.fund.network.model.filters.AcceptableFilters;
import com.rh.fund.network.model.filters.FilterItem;
import com.rh.fund.network.model.filters.FilterPair;
import com.rh.fund.widgets.CustomTextView;
import com.rh.fund.widgets.EditTextCustomFont;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FilterFormView extends LinearLayout {
	public int layoutWidth;
	public int layoutHeight;
	public AcceptableFilters filters;
	/**
	 * Label to input view, plus label+"-comment" to the row's message text view for text and
	 * spinner rows; replaced by a new map on each rebuild with filters set.
	 */
	public Map<String, View> fieldViews;
	/**
	 * Adapters cached per label and cleared only when setFilters receives a different filters
	 * object, so rebuilding with the same filters reuses them and does not insert a second
	 * placeholder entry.
	 */
	public Map<String, BaseAdapter> spinnerAdapters;
	/**
	 * Per-label multiplier applied to the edit text's layout height in addEditTextItem.
	 */
	public Map<String, Float> heightFactors;
	public Map<String, Integer> fieldLimits;

	/**
	 * Label to starting value: a LOV key for spinners, "true" for checked boxes, raw text for text
	 * fields; may be null.
	 */
	public Map<String, String> initialValues ;
	
	/**
	 * Show disables every field, Creation enables them, Edition leaves their current enabled state
	 * untouched.
	 */
	public FormMode formMode = FormMode.Show;

	/**
	 * Registered in onAttachedToWindow and removed in onDetachedFromWindow.
	 */
	private OnGlobalLayoutListener formModeLayoutListener;

	public FilterFormView(Context context) {
		super(context);
		init();
	}

	/**
	 * Creates the maps the add methods write into, so it must run before any rebuild; the
	 * constructor calls it.
	 */
	public void init(){
		this.setOrientation(LinearLayout.VERTICAL);
		fieldViews = new HashMap<String, View>();
		spinnerAdapters = new HashMap<String, BaseAdapter>();
		heightFactors = new HashMap<String, Float>();
		fieldLimits = new HashMap<String, Integer>();
		
		// Runs applyFormMode on every global layout pass, so the mode's enabled state is imposed
		// again after each layout.
		formModeLayoutListener = new OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
		            
		            applyFormMode();
		        
			}
		};
	}
	
	public void rebuildForm(){
		
		// Views are removed before the null check, so passing null filters leaves an empty form.
		this.removeAllViews();
		
		if(filters == null) return;
		
		// A fresh map keeps views from an earlier build from lingering under their labels.
		fieldViews = new HashMap<String, View>();
		
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		
		List<FilterItem> sortedFilterItems = filters.getSortedFilterItems();
		// Label lookup so a pair's partner is found whatever its sort position; with duplicate
		// labels the last item wins.
		Map<String, FilterItem> filterItemMap = new HashMap<>();
		
		for(FilterItem filterItem : sortedFilterItems){	filterItemMap.put(filterItem.getLabel(), filterItem); }

		// Labels already rendered as the second half of a pair
		Set<String> pairsReserved = new HashSet<>();
		
		for(FilterItem filterItem : sortedFilterItems){
			// Skips the partner of a pair already rendered in an earlier row.
			if(pairsReserved.contains(filterItem.getLabel()))continue;

			Map<String, FilterPair> filterPairs = PaymentManager.getInstance().getFilterPairs();
			if(filterPairs.containsKey(filterItem.getLabel())){
				FilterPair filterPair = filterPairs.get(filterItem.getLabel());
				
				// Example: a pair with first "From" and second "To". If "From" comes first, "To"
				// is reserved and the row shows From left, To right. If "To" comes first, the next
				// branch builds the same row. If the partner is absent from this filter set,
				// neither branch runs and the item is not rendered.
				if(filterPair.getFirst().equals(filterItem.getLabel()) && filterItemMap.containsKey(filterPair.getSecond())){
					FilterItem pairItem = filterItemMap.get(filterPair.getSecond());
					pairsReserved.add(pairItem.getLabel());
					addPairItem(inflater, filterItem, pairItem, filterPair);
				}else if(filterPair.getSecond().equals(filterItem.getLabel()) && filterItemMap.containsKey(filterPair.getFirst())){
					FilterItem pairItem = filterItemMap.get(filterPair.getFirst());
					pairsReserved.add(pairItem.getLabel());
					addPairItem(inflater, pairItem, filterItem, filterPair);
				}
				
			}else{
				
				
				// Null, COMBO_BOX and SPINNER types, and any unlisted type, become spinners. DATE,
				// NUMBER and STRING become hinted text fields, and BOOLEAN becomes a checkbox.
				if(filterItem.getDataType() == null 
						|| filterItem.getDataType().equals("COMBO_BOX")
						|| filterItem.getDataType().equals("SPINNER")){

					addSpinnerItem(this, inflater, filterItem);
					
				}else{

					
					switch (filterItem.getDataType()) {
						case "DATE":
							addEditTextItem(this, inflater, filterItem, true);
							break;
							
						case "NUMBER":
							addEditTextItem(this, inflater, filterItem, true);

							break;
							
						case "BOOLEAN":
							addCheckBoxItem(this, inflater, filterItem);
							break;
							
						case "STRING":
							addEditTextItem(this, inflater, filterItem, true);
							break;
							
						default:
							addSpinnerItem(this, inflater, filterItem);
							break;
					}
					
				}
			
			}
		}
		
	}
	
	/**
	 * Inflates a checkbox row titled with the translated label and registers only the checkbox, so
	 * setFieldComment ignores checkbox labels.
	 */
	public final void addCheckBoxItem(ViewGroup layout, LayoutInflater inflater, FilterItem filterItem){
		
		LinearLayout itemView = (LinearLayout)inflater.inflate(R.layout.layout_form_item_checkbox, null);
		
		CheckBox checkBox = (CheckBox)itemView.findViewById(R.id.checkBox);
		checkBox.setVisibility(View.VISIBLE);
		
		checkBox.setText( PaymentManager.getInstance().translate(filterItem.getLabel()) );
		
		if(initialValues != null){
			if(initialValues.containsKey(filterItem.getLabel())){
				// Only the exact string "true" checks the box; "TRUE" or any other value leaves it
				// unchecked.
				checkBox.setChecked(initialValues.get(filterItem.getLabel()).equals("true"));
			}
		}
		
		// The row is added with the checkbox's own layout params.
		layout.addView(itemView, checkBox.getLayoutParams() );
		
		fieldViews.put(filterItem.getLabel(), checkBox);
		
	}
	
	/**
	 * The first item's data type picks the widget for both halves of the pair. Text halves get no
	 * floating hint, and the second title is set from getLabel2 only for DATE, NUMBER and STRING.
	 */
	public final void addPairItem(LayoutInflater inflater, FilterItem first, FilterItem second, FilterPair pair){
		LinearLayout parentView = (LinearLayout)inflater.inflate(R.layout.layout_pair_filter_item, null);
		LinearLayout firstLayout = (LinearLayout)parentView.findViewById(R.id.layout_firstFilter);
		LinearLayout secondLayout = (LinearLayout)parentView.findViewById(R.id.layout_secondFilter);
		TextView textViewTitle = (TextView)parentView.findViewById(R.id.textView_title);
		TextView textViewSecondTitle = (TextView)parentView.findViewById(R.id.textView_secondTitle);

		textViewTitle.setTextColor( ThemeColors.getInstance().getThemedColor("dialogTextMainColor") );
		textViewSecondTitle.setTextColor( ThemeColors.getInstance().getThemedColor("dialogTextMainColor") );
		
		textViewTitle.setText(pair.getTitle());
		
		if(first.getDataType() == null || first.getDataType().equals("COMBO_BOX") || first.getDataType().equals("SPINNER")){

			addSpinnerItem(firstLayout, inflater, first);
			addSpinnerItem(secondLayout, inflater, second);
			this.addView(parentView);

		}else{

				switch (first.getDataType()) {
					case "DATE":
						addEditTextItem(firstLayout, inflater, first, false);
						addEditTextItem(secondLayout, inflater, second, false);
						textViewSecondTitle.setText(pair.getLabel2());
						this.addView(parentView);
	
						break;
						
					case "NUMBER":
						addEditTextItem(firstLayout, inflater, first, false);
						addEditTextItem(secondLayout, inflater, second, false);
						textViewSecondTitle.setText(pair.getLabel2());
						this.addView(parentView);
						
						break;
						
					case "STRING":
						addEditTextItem(firstLayout, inflater, first, false);
						addEditTextItem(secondLayout, inflater, second, false);
						textViewSecondTitle.setText(pair.getLabel2());
						this.addView(parentView);

						break;
																
						default:
							addSpinnerItem(firstLayout, inflater, first);
							addSpinnerItem(secondLayout, inflater, second);
							this.addView(parentView);

						break;
				}
			
		
		}
		
	}
	
	/**
	 * The inflated layout holds two edit texts. With hasTitle, the one inside the TextInputLayout
	 * is used with the translated label as hint, and the plain one is hidden; otherwise the
	 * reverse.
	 */
	public final void addEditTextItem(ViewGroup layout, LayoutInflater inflater, FilterItem filterItem, boolean hasTitle){
		LinearLayout itemView = (LinearLayout)inflater.inflate(R.layout.layout_form_item_edit_text, null);
		
		EditText editText;
		if(hasTitle){
			TextInputLayout textInputLayout = (TextInputLayout)itemView.findViewById(R.id.textInputLayout);
			textInputLayout.setHint( PaymentManager.getInstance().translate(filterItem.getLabel()) );
			
			editText = (EditText)itemView.findViewById(R.id.editText_formItemInputLayout);
			itemView.findViewById(R.id.editText_formItem).setVisibility(View.GONE);
			
		}else{
			editText = (EditText)itemView.findViewById(R.id.editText_formItem);
			itemView.findViewById(R.id.textInputLayout).setVisibility(View.GONE);

		}
		
		TextView textViewForce = (TextView)itemView.findViewById(R.id.textView_force);
		
		ImageView imageView_calendar = (ImageView)itemView.findViewById(R.id.imageView_calendar);
		ImageView imageView_clear = (ImageView)itemView.findViewById(R.id.imageView_clear);
		
		// Edition keeps whatever enabled state the inflated layout has.
		if(formMode == FormMode.Show){
			editText.setEnabled(false);
		}else if(formMode == FormMode.Edition){
			
		}else{
			editText.setEnabled(true);
		}
		
		// getDataType is not null-checked here; rebuildForm sends null types to spinners, so they
		// never arrive.
		if( filterItem.getDataType().equals("NUMBER")){
			editText.setInputType(InputType.TYPE_CLASS_NUMBER);
			// NUMBER fields reformat while typing; DATE fields also show a calendar icon that
			// opens a picker for this field.
			editText.addTextChangedListener(new NumberTextWatcher(editText));
			
		}else if( filterItem.getDataType().equals("DATE")){
			imageView_calendar.setVisibility(View.VISIBLE);
			
			editText.setInputType(InputType.TYPE_CLASS_DATETIME);
					
			editText.addTextChangedListener(new DateTextWatcher(editText));
			
			imageView_calendar.setOnClickListener(new CalendarClickListener(this, editText));
			
		}
		
		// Hides the row's message once the field is emptied.
		editText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) { }
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			
			@Override
			public void afterTextChanged(Editable s) {
				if(editText.getText().length() == 0){
					textViewForce.setText("");		
					textViewForce.setVisibility(View.GONE);
					
				}
				
			}
		});
		
		// Text is set after the watchers are attached, so initial values pass through number or
		// date formatting; an empty date field therefore shows "//".
		if(initialValues != null){
			if(initialValues.containsKey(filterItem.getLabel())){
				editText.setText( initialValues.get(filterItem.getLabel()) );
			}else{
				editText.setText("");
			}
		}else{
				editText.setText("");
		}

		fieldViews.put(filterItem.getLabel(), editText);
		fieldViews.put(filterItem.getLabel()+"-comment", textViewForce);

		// The edit text's params are reused for the whole row. Example: a height of 100 px with
		// factor 1.5 becomes 150 px.
		ViewGroup.LayoutParams layoutParams = editText.getLayoutParams();
		if(heightFactors.containsKey(filterItem.getLabel())){
			layoutParams.height = (int)( layoutParams.height * heightFactors.get(filterItem.getLabel()).floatValue() );
		}
		
		layout.addView(itemView, layoutParams );
	}
	
	/**
	 * Shows a one-line message under a text or spinner field, starting at text size 9 and then
	 * shrunk to fit by adjustTextSize. Labels without a registered comment view are ignored.
	 */
	public void setFieldComment(String label, String comment){
		if(fieldViews.containsKey(label+"-comment")){
			CustomTextView textViewComment = (CustomTextView)fieldViews.get(label+"-comment");
			textViewComment.setText(comment);
			textViewComment.setMaxLines(1);
			textViewComment.setTextSize(9);
			
			textViewComment.adjustTextSize();
			
			textViewComment.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Builds a titled spinner row backed by a cached LovAdapter and registers the spinner and its
	 * message view.
	 */
	public final void addSpinnerItem(ViewGroup layout, LayoutInflater inflater, FilterItem filterItem){

		LinearLayout itemView = (LinearLayout)inflater.inflate(R.layout.layout_form_item_spinner, null);
		
		Spinner spinner = (Spinner)itemView.findViewById(R.id.spinner_formItem);

		TextView textViewForce = (TextView)itemView.findViewById(R.id.textView_force);

		((TextView)itemView.findViewById(R.id.textView_spinnerTitle)).setText( PaymentManager.getInstance().translate(filterItem.getLabel()) );
				
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			spinner.setPopupBackgroundResource( ThemeColors.getInstance().getBackgroundColorResId(false) );
        }

		// The adapter wraps the item's LOV value list itself, and the placeholder is inserted into
		// that same list, so the cache keeps it from being inserted twice.
		if( ! spinnerAdapters.containsKey(filterItem.getLabel())){
			
			List<String> spinnerArray = filterItem.getLovValues();
	
			if( filterItem.isHasTitle() ){
	            // Placeholder entry shown before any value is chosen
	            spinnerArray.add(0, "<"+ PaymentManager.getInstance().translate(filterItem.getLabel()) +">" );
	        }
	
			LovAdapter spinnerArrayAdapter = new LovAdapter(getContext(), spinnerArray);
			
			spinnerAdapters.put(filterItem.getLabel(), spinnerArrayAdapter);
		}
		
		spinner.setAdapter( spinnerAdapters.get(filterItem.getLabel()) );
		
		if(initialValues != null){
			if(initialValues.containsKey(filterItem.getLabel())){
				// Initial values match LOV keys, not display values. Example: keys [A, B, C] with
				// a placeholder and initial "B" give index 1, so selection 2. A key that is not
				// found keeps the default selection.
				int selectedPosition = filterItem.getLovKeys().indexOf(initialValues.get(filterItem.getLabel()));
				if(selectedPosition >-1 ){
					spinner.setSelection(selectedPosition+ (filterItem.isHasTitle() ? 1:0));
				}
			}
		}

		fieldViews.put(filterItem.getLabel(), spinner);
		fieldViews.put(filterItem.getLabel()+"-comment", textViewForce);
		
		if(formMode == FormMode.Show){
			spinner.setEnabled(false);
		}else if(formMode == FormMode.Edition){
				
		}else if(formMode == FormMode.Creation){
			spinner.setEnabled(true);
		}

		spinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Any position above 0 clears the message. Position 0, which is the placeholder or
				// the first real value when there is none, leaves it.
				if(position > 0){
					textViewForce.setText("");		
					textViewForce.setVisibility(View.GONE);
				}
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		
		layout.addView(itemView);
	}
	
	/**
	 * Adapter over display strings only; keys stay in the FilterItem and are mapped by position.
	 */
	public class LovAdapter extends BaseAdapter{
		public List<String> items;
		public Context context;
		
		public LovAdapter(Context context, List<String> items) {
			this.context = context;
			this.items = items;
		}
		@Override
		public int getCount() {
			// A null list counts as empty.
			return items == null?0:items.size(); 
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new view is built on each call. BaseAdapter's default drop-down view also calls
			// this method, so the open list uses the same rows.
			CustomTextView textView = new CustomTextView(context);
			
			textView.setText( items.get(position));

            int bottom = 0;
            int top = 0;
			// Example with three rows: row 0 gets 10dp top padding; rows 1 and 2 get 5dp top; row
			// 2, the last, also gets 10dp bottom padding.
			if(position >= getCount() - 1){ bottom = RestErrorParser.dpToPx(10); }
			if(position == 0){ top = RestErrorParser.dpToPx(10); }else{ top = RestErrorParser.dpToPx(5); }
			
			textView.setPadding(RestErrorParser.dpToPx(5), top, RestErrorParser.dpToPx(10), bottom);
			
			return textView;
		}
		
		
	}

	// Reformats numeric input while typing, keeping the cursor in place
	private class NumberTextWatcher implements TextWatcher{
		public EditText editText;
		public int cursorPosition;
		/**
		 * setText inside afterTextChanged fires the watcher again; this flag makes that nested
		 * call do nothing.
		 */
		public boolean isUpdating = false;
		
		public NumberTextWatcher(EditText editText) {
			this.editText = editText;
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
	
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) { }
	
		@Override
		public void afterTextChanged(Editable s) {
			if(!isUpdating){
				isUpdating = true;
				
				int strLengthBefore = s.length();
				cursorPosition = editText.getSelectionStart();
				// Commas are stripped before formatting, so separators added by earlier passes do
				// not pile up.
				String newText = RestErrorParser.formatNumber(s.toString().replaceAll(",", ""));
				int strLengthAfter = newText.length();
				editText.setText(newText);
				
				// The cursor moves by the change in length; if formatting turns 4 characters into
				// 5, a cursor at 4 moves to 5.
				cursorPosition = cursorPosition + strLengthAfter - strLengthBefore;
				
				// Keeps the selection valid when formatting shortens the text by more than the
				// cursor offset.
				if(cursorPosition < 0){
					cursorPosition = 0;
				}
				
				editText.setSelection(cursorPosition,cursorPosition);
				
				isUpdating = false;
			}
			
		}
	
		
		
	}
	
	// Keeps the input in the form ####/##/## while typing
	private class DateTextWatcher implements TextWatcher{
		public EditText editText;
		public int cursorPosition;
		public boolean isUpdating = false;
		/**
		 * Characters the user may type; any other character just typed is removed.
		 */
		public String allowedChars = "1234567890/";
		/**
		 * The last formatted text, compared with the new text to tell typing from deleting.
		 */
		public String previousText = "";
		public DateTextWatcher(EditText editText) {
			this.editText = editText;
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
	
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) { }
	
		@Override
		public void afterTextChanged(Editable s) {
			if(!isUpdating){
				isUpdating = true;

				String newText = "";
				cursorPosition = editText.getSelectionStart();
				
				String newStr = s.toString();
				// Removes the character just before the cursor when it is not allowed or when the
				// text exceeds 10 characters, the length of "####/##/##".
				if((cursorPosition > 0 && allowedChars.contains(""+newStr.charAt(cursorPosition - 1)) == false) || newStr.length() > 10){
					newStr = newStr.substring(0, cursorPosition-1) + (cursorPosition<newStr.length()?newStr.substring(cursorPosition):"");
					editText.setText(newStr);
					editText.setSelection(cursorPosition-1,cursorPosition-1);
				}


				// When the text shrank over a slash, the digit before it is dropped too. Example:
				// backspacing the first slash of "2024//" leaves "2024/"; this drops the "4", and
				// the result becomes "202//" with the cursor after "202".
				if(previousText.length() > newStr.length()){
					if(cursorPosition > 0 && cursorPosition < previousText.length() && previousText.charAt(cursorPosition) == '/'){
						newStr = newStr.substring(0, cursorPosition-1) + (cursorPosition<newStr.length()?newStr.substring(cursorPosition):"");
						
						if(cursorPosition > 1){
							cursorPosition = cursorPosition -1;
						}
						
						editText.setSelection(cursorPosition-1,cursorPosition-1);
					}
				}
				
				// Length is taken before the slashes are stripped, so the cursor shift below
				// covers both removed and re-inserted separators.
				int strLengthBefore = newStr.length();
				newStr = newStr.replaceAll("/", "");
				
				// Re-read from the view to pick up any selection moved by the steps above.
				cursorPosition = editText.getSelectionStart();
				int count = 0;
				// Adds a slash after the 4th and 6th digits, so "20240115" becomes "2024/01/15".
				for (int i = 0; i < newStr.length(); i++) {
					char curChar = newStr.charAt(i);
					newText += curChar;
					if(i == 3 ||i == 5){
						newText += "/";
						count ++;
					}
				}

				// Pads to exactly two slashes, so "2024" becomes "2024//" and "" becomes "//".
				for (int i = 0; i < (2 - count); i++) {
					newText += "/";
				}
				
				int strLengthAfter = newText.length();
				
				editText.setText(newText);
				
				cursorPosition = cursorPosition + strLengthAfter - strLengthBefore;
				
				if(cursorPosition < 0){
					cursorPosition = 0;
				}
				
				// When text grew and a slash sits just before the cursor, the cursor skips past
				// it. Example: typing "0" after "2024" in "2024//" gives "2024/0/", and the cursor
				// moves from 5 to 6, right after the 0.
				if(cursorPosition > 0 && cursorPosition < newText.length()){
					if(newText.length() > previousText.length()){
						if(newText.charAt(cursorPosition - 1) == '/'){
							cursorPosition = cursorPosition + 1;
						}
					}
				}
				
				editText.setSelection(cursorPosition,cursorPosition);
				// Saved for the deletion check on the next edit.
				previousText = newText;
				
				isUpdating = false;
			}
			
		}
		
	}
	
	/**
	 * Requires filters to be set. Items without a field in fieldViews are skipped. Text fields map
	 * to null when empty. Unlisted data types produce no entry, although they render as spinners.
	 */
	public Map<String, String> getFormDataMap(){
		Map<String, String> params = new HashMap<String, String>();
		
		for (FilterItem filterItem : filters.getSortedFilterItems()){
			if(fieldViews.get(filterItem.getLabel()) == null) continue;
			if(filterItem.getDataType() == null || filterItem.getDataType().equals("SPINNER") || filterItem.getDataType().equals("COMBO_BOX")){
				
				Spinner spinner = (Spinner)fieldViews.get(filterItem.getLabel());
				
				int selectedPosition = spinner.getSelectedItemPosition(); 
				// With a placeholder, position 0 means no choice and maps to null.
				if( selectedPosition == 0 && filterItem.isHasTitle()){
					params.put(filterItem.getLabel(), null);
				}else{
					// The placeholder offset is removed to index the keys. Example: with a
					// placeholder, position 2 gives key index 1.
					String value = filterItem.getLovKeys().get(selectedPosition - ( filterItem.isHasTitle() ? 1 : 0 ));
					
					params.put(filterItem.getLabel(), value);
				}
				
				
			}else{
				
			
				switch (filterItem.getDataType()) {
					case "DATE":
						EditText editText_date = (EditText)fieldViews.get(filterItem.getLabel());
						String value_date = editText_date.getText().toString();
						// The date watcher pads an emptied field to "//", which counts as empty.
						if(!"".equals(value_date.replace("/", ""))){
							params.put(filterItem.getLabel(), value_date );
						}else{
							params.put(filterItem.getLabel(), null);
						}
						
						break;
						
					case "NUMBER":
						// These casts assume the inflated edit text is an EditTextCustomFont.
						EditTextCustomFont editText = (EditTextCustomFont)fieldViews.get(filterItem.getLabel());
						// Grouping commas and surrounding spaces are removed, so a field showing
						// "1,234" yields "1234".
						String value = editText.getText().toString().replaceAll(",", "").trim();
						if(!"".equals(value)){
							params.put(filterItem.getLabel(), value );
						}else{
							params.put(filterItem.getLabel(), null);
						}
						break;
						
					case "BOOLEAN":
						CheckBox checkBox = (CheckBox)fieldViews.get(filterItem.getLabel());
						
						// Checkboxes always yield "true" or "false", never null.
						params.put(filterItem.getLabel(), checkBox.isChecked()+"" );
						
						break;
						
					case "STRING":
						EditTextCustomFont editTextStr = (EditTextCustomFont)fieldViews.get(filterItem.getLabel());
						String valueStr = editTextStr.getText().toString();
						if(!"".equals(valueStr)){
							params.put(filterItem.getLabel(), valueStr );
						}else{
							params.put(filterItem.getLabel(), null);
						}
						
						break;
						
					default:
						break;
				}
			}

		}
		return params;
	}

	/**
	 * Cancelled on detach when set.
	 */
	public DatePicker pendingTask;
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		this.getViewTreeObserver().addOnGlobalLayoutListener(formModeLayoutListener);
	}

	@Override
	public void onDetachedFromWindow() {
		this.getViewTreeObserver().removeGlobalOnLayoutListener(formModeLayoutListener);
		if(pendingTask != null){
			pendingTask.cancel();
		}
		super.onDetachedFromWindow();
		
	}
	
	/**
	 * Updates fields already built right away; fields built later read formMode in their add
	 * methods.
	 */
	public void setFormMode(FormMode formMode) {
		this.formMode = formMode;

		this.applyFormMode();
	}
	
	/**
	 * Only main field views are touched, since lookup is by plain label. In Edition mode nothing
	 * changes, so moving from Show to Edition leaves fields disabled.
	 */
	public void applyFormMode(){
		if(filters == null) return;
		for (FilterItem filterItem : filters.getSortedFilterItems()){
			
			View view = fieldViews.get(filterItem.getLabel());
			
			if(view == null) continue;
			
			if(formMode == FormMode.Show){
				view.setEnabled(false);
			}else if(formMode == FormMode.Edition){
				
			}else if(formMode ==FormMode.Creation){
				view.setEnabled(true);
			}
		}
	}
	
	/**
	 * Cached adapters are dropped only when the filters object differs by identity; the initial
	 * values map is stored as given.
	 */
	public void setFilters(AcceptableFilters filters, FormMode formMode, Map<String, String> initialValues) {
		if(this.filters != filters){
			spinnerAdapters.clear();
		}
		this.filters = filters;
		this.formMode = formMode;
		this.initialValues = initialValues;

		rebuildForm();
	}

	public enum FormMode{
		Creation, Edition, Show
	}

	
}

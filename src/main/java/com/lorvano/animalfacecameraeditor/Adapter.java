/*
 * Fills a list or grid widget with square thumbnails of image files from one assets subfolder.
 * Each item string is a file name in folderName, and the shared Universal Image Loader singleton
 * loads it asynchronously into a recycled row view. A row is inflated once and keeps its
 * ViewHolder as the view tag. Each cell is sized from the parent's current height.
 */
package com.lorvano.animalfacecameraeditor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class Adapter extends BaseAdapter {

	/**
	 * Static, so constructing another Adapter replaces the activity seen by every instance.
	 */
	static Activity context;
	private String [] items;
	private String folderName;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	
	public Adapter(Activity context, String[] items, String folderName) {
		this.context 	= context;
		this.items 		= items;
		this.folderName = folderName;
		
		inflater 		= (LayoutInflater)context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		imageLoader 	= ImageLoader.getInstance();
	}

	@Override
	public int getCount() {
		return items.length;
	}
	
	/**
	 * These options apply to every row: memory and disk caching, EXIF-based rotation, power-of-two
	 * downsampling and the 16-bit ARGB_4444 format, which halves bitmap memory compared with
	 * ARGB_8888.
	 */
	DisplayImageOptions options = new DisplayImageOptions.Builder()
	.resetViewBeforeLoading(true)  
	.cacheInMemory(true) 
	.cacheOnDisk(true) 
	.considerExifParams(true)
	.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
	.bitmapConfig(Bitmap.Config.ARGB_4444)
	.build();

	@Override
	public Object getItem(int arg0) {
		// Callers cannot look items up by position here; getView stores the file name as the image
		// view's tag instead.
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if(view == null){
			view = inflater.inflate(R.layout.custom_data_view_1, null);

			viewHolder = new ViewHolder();
			viewHolder.rl_item 	= view.findViewById(R.id.rl_item);
			viewHolder.image 	= view.findViewById(R.id.ivImage);
			viewHolder.background 	= view.findViewById(R.id.ivBackground);
			view.setTag(viewHolder);
		}

		viewHolder 	= (ViewHolder) view.getTag();
		String URI 	= "assets://"+folderName+"/"+items[pos];
		imageLoader.displayImage(URI, viewHolder.image, options);	
	
		viewHolder.image.setTag(items[pos]);
		
		// Width and height both come from the parent's height, so a 120 px tall strip gives
		// 120x120 cells; before layout the height may still be 0.
		int itemHeight = parent.getHeight();
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemHeight, itemHeight);
		viewHolder.rl_item.setLayoutParams(params);
		
		return view;
	}
	static class ViewHolder {
		public ImageView image, background;
		public RelativeLayout rl_item;
		public Button btn_unFav;
	}
}

/*
 * Holds an order image either as an OkHttp ResponseBody or as a file path; each constructor sets
 * only one of them, leaving the other null until its setter runs.
 */
package com.rh.fund.network.model.order;

import okhttp3.ResponseBody;

public class ImageEditOrder {
	public String pathFile ;
	public ResponseBody imageOrder;
	
	public ImageEditOrder(ResponseBody responseBody)
	{
		imageOrder = responseBody;
	}
	
	public ResponseBody getImageOrder() {
		return imageOrder;
	}
	public String getPathFile() {
		return pathFile;
	}
	
	
	public void setImageOrder(ResponseBody imageOrder) {
		this.imageOrder = imageOrder;
	}
	public void setPathFile(String pathFile) {
		this.pathFile = pathFile;
	}
	
	public ImageEditOrder(String path)
	{
		pathFile = path;
	}
}

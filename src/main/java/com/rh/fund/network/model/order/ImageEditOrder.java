package com.rh.fund.network.model.order;

import unnamed.ImageEditResponseBody;

/**
 * Each constructor fills only one field. The other stays null until its setter runs.
 */
public class ImageEditOrder {
	public String pathFile ;
	public ImageEditResponseBody imageOrder;
	
	public ImageEditOrder(ImageEditResponseBody responseBody)
	{
		imageOrder = responseBody;
	}
	
	public ImageEditResponseBody getImageOrder() {
		return imageOrder;
	}
	public String getPathFile() {
		return pathFile;
	}
	
	
	public void setImageOrder(ImageEditResponseBody imageOrder) {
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

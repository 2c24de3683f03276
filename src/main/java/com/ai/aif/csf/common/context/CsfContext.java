/*
 * Carries a serializable result for a call: a list of code/message entries and a success flag that
 * starts at 1. Entries are appended one at a time, and the list is rendered either as a compact
 * code:message string or as JSON.
 */
package com.ai.aif.csf.common.context;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CsfContext implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<Message> messageList;

	private Long isSuccess;
	
	public CsfContext() {
		messageList = new ArrayList<Message>();
		isSuccess = 1L;
	}
	
	public List<Message> getMessageList() {
		return messageList;
	}

	public void setMessageList(List<Message> messageList) {
		this.messageList = messageList;
	}
	
	public void addMessageList(Message message){
		this.messageList.add(message);
	}

	public Long getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(Long isSuccess) {
		this.isSuccess = isSuccess;
	}

	public void addMessage(final String code, final String message){
		Message result = new Message();
		result.setResultCode(code);
		result.setResultMessage(message);
		messageList.add(result);
	}
	
	/**
	 * Stores the code with an empty message, so getCodeAndValue renders code "E1" as "E1:;".
	 */
	public void addMessage(final String code){
		this.addMessage(code, "");
	}
	
	public String getCodeAndValue(){
		StringBuilder sb = new StringBuilder();
		for(Message message : messageList){
			sb.append(message.getResultCode() + ":" + message.getResultMessage() + ";");
		}
		
		return sb.toString();
	}
	
	@Override
	public String toString(){
		return JSON.toJSONString(messageList);
	}
}

package com.rh.fund.network.model.supportMessages;

/**
 * The tracking number the server gives a support question it accepted.
 */
public class TicketNumber {
    public String ticketNumber;

    public TicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }
}
